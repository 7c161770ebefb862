/*
 * Renders a count and a label into one TextView via TextBinder.bindText, and rebinds whenever
 * either value changes or the invalidate-all bit is set.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.ui.TextBinder;

/**
 * Same shape as ViewHolderFeedCardLongTermTenderTitleBindingImpl but answers to badgeCount and badgeLabel. Dirty bits: 0x1 count,
 * 0x2 label, 0x4 invalidate-all.
 */
public class ViewHolderOnboardingTaskCardDescriptionBindingImpl extends ViewHolderOnboardingTaskCardDescriptionBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = null;
    private long mDirtyFlags = -1L;

    public ViewHolderOnboardingTaskCardDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Matches the textRes and text ids. textRes goes to setCount, unboxed from Integer, so
        // null throws a NullPointerException; text must be a String.
        if (BindingVariables.textRes == variableId) {
            setCount((Integer) variable);
        } else if (BindingVariables.text == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(String label) {
        // The label is stored for the next executeBindings, and the change is announced under
        // badgeLabel.
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.badgeLabel);
        super.requestRebind();
    }
    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.badgeCount);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a setter called during binding sets a bit for another
            // pass rather than being erased.
            mDirtyFlags = 0;
        }
        int count = this.count;
        java.lang.String label = this.label;
        // Any of the three bits causes a rebind, always with both current values. For example,
        // setLabel alone gives 0x2, and 0x2 & 0x7 is non-zero, so count is sent again too.
        if ((dirtyFlags & 0X7L) != 0) {
            TextBinder.bindText(this.textView, count, label);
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
            // Overwrites the -1 start value with only the invalidate-all bit.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }


    private ViewHolderOnboardingTaskCardDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the binding tag on the only mapped view, slot 0.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false because nothing observable is registered; the super call passes a local field
     * count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
