/*
 * Base binding for the shimmer placeholder row. It holds the loading value and two non-null view
 * references that are assigned once in the constructor, and leaves dirty tracking and view updates
 * to its subclass.
 */
package pelmerel.android.feature.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderOnboardingOverviewStepsShimmerItemBinding extends ViewDataBinding {
    // bindable fields
    protected boolean loading;

    // views
    @NonNull
    public final android.view.View primaryView;
    @NonNull
    public final android.view.View secondaryView;

    /**
     * localFieldCount is forwarded unchanged to ViewDataBinding; the subclass in this package
     * passes 0.
     */
    protected ViewHolderOnboardingOverviewStepsShimmerItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View primaryView
        , android.view.View secondaryView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
