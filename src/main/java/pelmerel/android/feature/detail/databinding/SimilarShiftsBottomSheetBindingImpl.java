/*
 * Binds the bottom sheet views and applies a single expression: on a full rebind, the close
 * button's touch area is enlarged. The constructor maps the views into five slots, clears the tags
 * that data binding placed on them, marks everything dirty and requests a rebind. executeBindings
 * then applies the click area. No outside input changes anything, because no variables or
 * observable fields are tracked.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SimilarShiftsBottomSheetBindingImpl extends SimilarShiftsBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 2 to 4. Slot 0 is the root and slot 1 is the close button;
        // neither has an entry here, so both are found by their binding tags instead.
        sViewsWithIds.put(pelmerel.android.feature.detail.DetailViewIds.titleText, 2);
        sViewsWithIds.put(pelmerel.android.feature.detail.DetailViewIds.recyclerView, 3);
        sViewsWithIds.put(pelmerel.android.feature.detail.DetailViewIds.button, 4);
    }

    public SimilarShiftsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SimilarShiftsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (pelmerel.android.view.custom.ZJEpoxyRecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value, so setting a variable never triggers
        // a rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so an invalidation that arrives
            // during the pass sets them again and leads to another pass.
            mDirtyFlags = 0;
        }
        int closeButtonCloseButtonAreaJavaLangInt0 = 0;
        if ((dirtyFlags & 0x1L) != 0) {
            closeButtonCloseButtonAreaJavaLangInt0 = pelmerel.android.feature.detail.DetailClickAreaValues.minClickArea;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            pelmerel.android.view.TouchAreaExtensionsKt.increaseClickArea(this.closeButton, closeButtonCloseButtonAreaJavaLangInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
