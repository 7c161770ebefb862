/*
 * Declares the view and bindable state for a generated subclass. One public ImageView comes from
 * the layout, and a click listener and a string are kept in protected fields that the subclass's
 * setters write and its executeBindings reads.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderCardPayrollWarningBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    protected View.OnClickListener clickListener;

    protected String text;

    protected ViewHolderCardPayrollWarningBinding(
            Object component,
            View view,
            int id,
            @NonNull ImageView imageView
    ) {
        super(component, view, id);
        this.imageView = imageView;
    }

}
