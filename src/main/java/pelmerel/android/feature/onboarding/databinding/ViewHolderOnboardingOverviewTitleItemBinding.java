/*
 * Base binding for the overview title row. It keeps a text resource id, a text string and one
 * non-null TextView, and leaves dirty tracking and binding to its subclass.
 */
package pelmerel.android.feature.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderOnboardingOverviewTitleItemBinding extends ViewDataBinding {
    // bindable fields
    protected int textResId;
    protected String text;

    // views
    @NonNull
    public final android.widget.TextView textView;

    protected ViewHolderOnboardingOverviewTitleItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
