/*
 * Data-binding class for the profile menu fragment layout that only maps views: it has no binding
 * expressions and stores no variables. The static table pairs each view id with the slot that
 * mapBindings fills. The constructor casts those slots into the base-class fields, and
 * executeBindings only clears the dirty flags.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.profilemenu.ProfileMenuIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public class ProfileMenuFragmentBindingImpl extends ProfileMenuFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are slot indexes in the array returned by mapBindings, and slot 0 is kept
        // for the RelativeLayout root. Changing an index here means changing the matching cast in
        // the constructor.
        sViewsWithIds.put(ProfileMenuIds.swipeRefresh, 1);
        sViewsWithIds.put(ProfileMenuIds.contentLayout, 2);
        sViewsWithIds.put(ProfileMenuIds.loadingProgress, 3);
        sViewsWithIds.put(ProfileMenuIds.firstRowLayout, 4);
        sViewsWithIds.put(ProfileMenuIds.firstRowIcon, 5);
        sViewsWithIds.put(ProfileMenuIds.firstRowText, 6);
        sViewsWithIds.put(ProfileMenuIds.secondRowLayout, 7);
        sViewsWithIds.put(ProfileMenuIds.secondRowIcon, 8);
        sViewsWithIds.put(ProfileMenuIds.secondRowText, 9);
        sViewsWithIds.put(android.R.id.empty, 10);
        sViewsWithIds.put(ProfileMenuIds.recyclerView, 11);
        sViewsWithIds.put(ProfileMenuIds.toolbar, 12);
    }

    @NonNull
    private final RelativeLayout mRootLayout;

    /**
     * Starts as -1, so hasPendingBindings reports true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ProfileMenuFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the twelve ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProfileMenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view found at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (SwipeRefreshLayout) bindings[1], (RelativeLayout) bindings[4], (ProgressBar) bindings[3], (RelativeLayout) bindings[7], (ConstraintLayout) bindings[2], (TextView) bindings[10], (ImageView) bindings[5], (ImageView) bindings[8], (ZJEpoxyRecyclerView) bindings[11], (TextView) bindings[6], (TextView) bindings[9], (MaterialToolbar) bindings[12]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }
}
