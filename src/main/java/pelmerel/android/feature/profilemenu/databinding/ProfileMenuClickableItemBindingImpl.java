/*
 * Binds a clickable row whose text view and state fields are inherited. setClickListener, setCount
 * and setLabel store values in mClickHandler, mSelectedCount and mSelectedLabel, mark dirty bits
 * and request a rebind. executeBindings then sends count and label to TextBinder and the listener
 * to the container, which is clickable only while a listener is set.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.profilemenu.BR;
import pelmerel.android.ui.TextBinder;

public class ProfileMenuClickableItemBindingImpl extends AbstractSelectableBadgeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 0x1 listener, 0x2 count, 0x4 label and 0x8 full rebind; the initial -1 marks
     * everything until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout container;

    public ProfileMenuClickableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the container and 1 is the inherited actionView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProfileMenuClickableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.actionView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.textRes == variableId) {
            setCount((int) variable);
        } else if (BR.text == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickHandler = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setCount(int count) {
        this.mSelectedCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textRes);
        super.requestRebind();
    }

    public void setLabel(String label) {
        this.mSelectedLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.mClickHandler;
        int selectedCount = this.mSelectedCount;
        boolean clickHandlerBoolean = false;
        String selectedLabel = this.mSelectedLabel;
        // Example: after invalidateAll with a listener set, the 0x9 mask matches, so the container
        // gets the listener with clickable true; with a null listener, setOnClick receives false.
        if (((dirtyFlags & 0x9L) != 0) && (clickHandler != (null))) {

            clickHandlerBoolean = true;
        }
        // 0xe covers count, label and full rebind, so a change to either text input re-sends both.
        if ((dirtyFlags & 0xeL) != 0) {
            TextBinder.bindText(this.actionView, selectedCount, selectedLabel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setOnClick(this.container, clickHandler, clickHandlerBoolean);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
