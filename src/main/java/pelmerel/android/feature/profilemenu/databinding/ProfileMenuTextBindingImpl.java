/*
 * Binds a single badge text view held by the superclass. setCount and setLabel store mBadgeCount
 * and mBadgeLabel, mark a dirty bit and request a rebind, and executeBindings passes both to
 * TextBinder whenever either changed.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.profilemenu.BR;
import pelmerel.android.ui.TextBinder;

public class ProfileMenuTextBindingImpl extends AbstractBadgeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 0x1 count, 0x2 label and 0x4 full rebind; the initial -1 is replaced by 0x4 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ProfileMenuTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, which becomes the inherited badgeView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ProfileMenuTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.textRes == variableId) {
            setCount((int) variable);
        } else if (BR.text == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(String label) {
        this.mBadgeLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public void setCount(int count) {
        this.mBadgeCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = this.mBadgeCount;
        String label = this.mBadgeLabel;
        // 0x7 matches any change, so count and label always go to TextBinder as a pair; for
        // example, a label-only change (0x2) still re-sends the current count.
        if ((dirtyFlags & 0x7L) != 0) {
            TextBinder.bindText(this.badgeView, count, label);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
