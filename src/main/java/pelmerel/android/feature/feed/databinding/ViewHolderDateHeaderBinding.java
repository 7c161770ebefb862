/*
 * Base for the date header row binding: holds the label and value text views and the two strings
 * that subclasses bind into them. The constructor hands the binding component, root view and
 * observed-field count to ViewDataBinding and stores both views.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderDateHeaderBinding extends ViewDataBinding {

    protected String valueText;
    protected String labelText;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView value;
    protected ViewHolderDateHeaderBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount
        , @NonNull final TextView label
        , @NonNull final TextView value
    ) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.value = value;
    }

}
