/*
 * Abstract binding base for a warning card that exposes three text views and an image view. It
 * keeps a click listener, a spannable description, a label, a title and two int variables, which a
 * subclass sets and binds into those views. The views are public final fields, assigned once in
 * the constructor.
 */
package pelmerel.android.feature.detail.databinding;

import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderCancellationWarningBinding extends ViewDataBinding {

    // views
    public final TextView firstText;

    public final TextView secondText;

    public final ImageView imageView;

    public final TextView thirdText;

    // variables
    protected View.OnClickListener clickListener;

    protected Spannable description;

    protected String label;

    protected String title;

    protected int amount;

    protected int count;
    protected ViewHolderCancellationWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, ImageView imageView, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.firstText = firstText;

        this.secondText = secondText;

        this.imageView = imageView;

        this.thirdText = thirdText;

    }

}
