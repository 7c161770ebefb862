/*
 * Binds the shimmer placeholder row. setLoading, called directly or through setVariable with
 * BR.shimmerEnabled, stores the flag, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then switches the root ShimmerFrameLayout on or off through setShimmerActive. primaryView and
 * secondaryView are mapped by id only and never updated here. The constructor calls invalidateAll,
 * so the first pass always applies loading, which is false until it is set.
 */
package pelmerel.android.feature.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.onboarding.BR;
import pelmerel.android.feature.onboarding.R;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderOnboardingOverviewStepsShimmerItemBindingImpl extends ViewHolderOnboardingOverviewStepsShimmerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids place primaryView and secondaryView in slots 1 and 2 of the 3-slot bindings
        // array; slot 0 is the root.
        sViewsWithIds.put(R.id.primaryView, 1);
        sViewsWithIds.put(R.id.secondaryView, 2);
    }
    // views
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ViewHolderOnboardingOverviewStepsShimmerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private ViewHolderOnboardingOverviewStepsShimmerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root is kept privately in mboundView0 because the base class exposes only the two
        // id-mapped views, and it is the view that setShimmerActive acts on.
        this.mboundView0 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
            this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.shimmerEnabled == variableId) {
                // The unboxing cast throws NullPointerException on a null value; any other id
                // returns false.
                setLoading((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shimmerEnabled);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing inside the lock keeps a setLoading call made during the
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.loading;

        // Mask 0x3 covers setLoading's bit 0x1 and invalidateAll's bit 0x2, so either one triggers
        // the setShimmerActive call.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setShimmerActive(this.mboundView0, loading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags with 0x2 is enough, since 0x2 alone satisfies the 0x3 mask.
        synchronized(this) {
            // 0x2 marks every binding as dirty
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
