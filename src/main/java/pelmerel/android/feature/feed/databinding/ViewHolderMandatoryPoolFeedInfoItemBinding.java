/*
 * Declares the views and bindable state for a generated subclass. A public TextView and ImageView
 * come from the layout, and an int, a string and a click listener are kept in protected fields
 * that the subclass's setters write and its executeBindings reads.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderMandatoryPoolFeedInfoItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageView;

    protected int count;

    protected String text;

    protected View.OnClickListener clickListener;

    protected ViewHolderMandatoryPoolFeedInfoItemBinding(
            Object component,
            View view,
            int id,
            @NonNull TextView textView,
            @NonNull ImageView imageView) {
        super(component, view, id);
        this.textView = textView;
        this.imageView = imageView;
    }

}
