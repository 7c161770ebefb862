/*
 * Abstract data-binding base for the training tab's empty state. It holds the title and subtitle
 * text views, an action MaterialButton and an icon image. The protected fields carry the variables
 * a subclass binds into those views: two resource ints, two strings, a count and a click listener.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewHolderTrainingTabEmptyBinding extends ViewDataBinding {

    public final TextView titleText;
    public final MaterialButton actionButton;
    public final ImageView iconImage;
    public final TextView subtitleText;

    protected int colorRes;
    protected int labelRes;
    protected String hint;
    protected String label;
    protected int count;
    protected View.OnClickListener clickListener;

    /**
     * Views are stored exactly as passed. titleText and subtitleText share a type, so a subclass
     * that swaps them still compiles but binds the wrong text.
     */
    protected ViewHolderTrainingTabEmptyBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                TextView titleText,
                                MaterialButton actionButton,
                                ImageView iconImage,
                                TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
