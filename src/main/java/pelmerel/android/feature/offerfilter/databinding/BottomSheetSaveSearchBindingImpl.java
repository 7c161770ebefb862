/*
 * Builds the save-search bottom sheet binding from an inflated root. mapBindings walks the
 * hierarchy into an array indexed by the slots in viewsWithIds, and the private constructor casts
 * each slot into the parent's fields. The dirty-flag methods then manage a binding that has no
 * variables or expressions to apply.
 */
package pelmerel.android.feature.offerfilter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.offerfilter.R;

public class BottomSheetSaveSearchBindingImpl extends BottomSheetSaveSearchBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slot 0 is kept for the tagged root, so ids start at 1. The cancel and apply fields read
     * slots 4 and 5, which come from the saveSearchCancelButton and saveSearchApplyButton ids.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iconImage, 1);
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.notifySwitch, 3);
        viewsWithIds.put(R.id.saveSearchCancelButton, 4);
        viewsWithIds.put(R.id.saveSearchApplyButton, 5);
        viewsWithIds.put(R.id.searchLayout, 6);
        viewsWithIds.put(R.id.searchInput, 7);
    }

    public BottomSheetSaveSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8 is the root plus the seven ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private BottomSheetSaveSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Removes the layout tag the mapper checked, and setRootTag then records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding dirty until executeBindings clears it.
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
        // Every id is reported as handled and nothing is stored, since this class has no variable
        // fields.
        return true;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so a rebind only resets the flags that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
