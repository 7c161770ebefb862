/*
 * Data-binding class for a detail layout that binds no variables. A static table maps eight view
 * ids to slots 1 to 8 of the array that mapBindings() fills; slot 0 holds the root. The private
 * constructor casts each slot to the type the base constructor expects. With no expressions to
 * evaluate, executeBindings() only clears the dirty flags, so invalidateAll() and rebinds change
 * no view.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.todomanager.R;

public class TodoDetailBinding extends TodoDetailBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings() handles only the ids listed in the table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.secondRadio, 4);
        sViewsWithIds.put(R.id.secondLabel, 5);
        sViewsWithIds.put(R.id.firstRadio, 6);
        sViewsWithIds.put(R.id.firstLabel, 7);
        sViewsWithIds.put(R.id.actionButton, 8);
    }
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings() reports true until the first
     * executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    public TodoDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the array: the root in slot 0 plus the eight ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass, because no view depends on a variable.
            mDirtyFlags = 0;
        }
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
            // Sets only the single flag bit this binding uses, then schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private TodoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the static table; for example, slot 2, the titleText view, becomes
        // the base field thirdLabel, and slot 3, descriptionText, becomes descriptionView.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[8]
            , (pelmerel.android.view.custom.ZJShowMoreTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag data binding placed on the root layout view, after mapBindings() has read
        // it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

}
