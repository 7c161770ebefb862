/*
 * Concrete binding for the check box row. It maps the inflated views into the inherited fields.
 * Setters store a value, set a dirty bit and request a rebind, and executeBindings pushes only the
 * values whose bits are set onto the check box. One shared dirty-flag word, guarded by
 * synchronizing on this, links the setters to the binding pass.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.detail.BR;

public class ViewHolderSingleCancellationTermsSwitchBindingImpl extends ViewHolderSingleCancellationTermsSwitchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The label has a view ID rather than a binding tag, so this map places it at index 2 of the
     * bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pelmerel.android.feature.detail.DetailViewIds.checkBoxLabel, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewHolderSingleCancellationTermsSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 3 sizes the array as root, check box and label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderSingleCancellationTermsSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.rootLayout.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass applies both the checked state and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // The switchListener variable feeds the clickListener field. Unknown IDs return false,
        // which leaves the value unapplied.
        if (BR.switchListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.switchListener);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The local field count is 0, so no observable fields exist and every change is ignored.
        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.view.View.OnClickListener clickListener = null;
        boolean checked = false;
        synchronized(this) {
            // Copies the flags and clears them under the lock, so a setter that runs during this
            // pass marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        clickListener = this.clickListener;
        checked = this.checked;
        // 0x6 combines checked (0x2) and invalidateAll (0x4). For example, setChecked(true) alone
        // gives 0x2: 0x2 & 0x6 is nonzero, so the box updates, but 0x2 & 0x5 is 0, so the listener
        // is not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        // 0x5 combines switchListener (0x1) and invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkBox.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchListener
        flag 1 (0x2L): checked
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
