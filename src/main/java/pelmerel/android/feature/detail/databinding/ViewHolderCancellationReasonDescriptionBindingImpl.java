/*
 * Binds two text rows, each from an int and a string passed together to TextBinder.bindText.
 * setPosition and setName mark bits 0x1 and 0x2 for titleView, and setCount and setStatus mark 0x4
 * and 0x8 for the second text view. invalidateAll marks 0x10, which counts for both rows.
 * executeBindings snapshots and clears the bits, then rebinds only the rows whose bits are set.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.detail.BindingVariables;
import pelmerel.android.ui.TextBinder;

public class ViewHolderCancellationReasonDescriptionBindingImpl extends ViewHolderCancellationReasonDescriptionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewHolderCancellationReasonDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots. The private constructor reads slot 0 as the root layout,
        // slot 1 as titleView and slot 2 as the second text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderCancellationReasonDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ints arrive boxed as Integer and are unboxed for the setters, so a null value for
        // titleRes or descriptionRes throws NullPointerException. An unknown id returns false.
        if (BindingVariables.titleRes == variableId) {
            setPosition((Integer) variable);
        } else if (BindingVariables.title == variableId) {
            setName((String) variable);
        } else if (BindingVariables.descriptionRes == variableId) {
            setCount((Integer) variable);
        } else if (BindingVariables.description == variableId) {
            setStatus((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStatus(String Status) {
        this.mSubtitle = Status;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.description);
        super.requestRebind();
    }

    public void setCount(int Count) {
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.descriptionRes);
        super.requestRebind();
    }

    public void setName(String Name) {
        this.mTitle = Name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.mLevel = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.titleRes);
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
        int position = this.mLevel;
        java.lang.String name = this.mTitle;
        int count = this.mCount;
        java.lang.String status = this.mSubtitle;

        // Mask 0x13 is bits 0x1 and 0x2 plus the refresh bit 0x10. For example, setName with a new
        // name marks only 0x2, so titleView is rebound with the current position and the new name
        // while the second row is left alone.
        if ((dirtyFlags & 0x13L) != 0) {
            TextBinder.bindText(this.titleView, position, name);
        }
        // Mask 0x1c is bits 0x4, 0x8 and 0x10, so a count change, a status change or a full
        // refresh rebinds the second text view with both of its current values.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBinder.bindText(this.mboundView2, count, status);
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
