/*
 * Shows two strings in a row: the day text in titleView and the date text in valueView.
 * setPrimaryText and setSecondaryText, or setVariable with the day and date ids, store the string,
 * set bit 0x1 or 0x2, notify observers and request a rebind. executeBindings snapshots and clears
 * the bits under the lock and updates only the views whose bits are set, so the two texts refresh
 * independently.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.detail.BindingVariables;

public class ViewHolderDetailLongTermTenderShiftItemBindingImpl extends ViewHolderDetailLongTermTenderShiftItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewHolderDetailLongTermTenderShiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the root ConstraintLayout at index 0 and the two TextViews at
        // indexes 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderDetailLongTermTenderShiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matters here: index 2 becomes titleView and index 1 becomes valueView,
        // matching the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.day == variableId) {
            setPrimaryText((String) variable);
        } else if (BindingVariables.date == variableId) {
            setSecondaryText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrimaryText(String PrimaryText) {
        this.mSubtitle = PrimaryText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.day);
        super.requestRebind();
    }

    public void setSecondaryText(String SecondaryText) {
        this.mCaption = SecondaryText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.date);
        super.requestRebind();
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String primaryText = this.mSubtitle;
        java.lang.String secondaryText = this.mCaption;

        // 0x5 is the primary bit plus full invalidation. For example, setSecondaryText alone
        // leaves the flags at 0x2, so this block is skipped and titleView keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, primaryText);
        }
        // 0x6 is the secondary bit plus full invalidation, so after invalidateAll (0x4) both
        // blocks run.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, secondaryText);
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
            // 0x4 belongs to neither setter, but both masks include it, so it refreshes both
            // views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
