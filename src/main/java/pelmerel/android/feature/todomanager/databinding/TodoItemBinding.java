/*
 * Binds one text view from two variables, a text resource value (primaryValue) and a string
 * (label). Each setter stores its value, sets its dirty bit under the lock, notifies property
 * observers and requests a rebind. executeBindings() takes and clears the bits, and if any of the
 * three is set, it passes both current values to TextBinder.bindText. setVariable() routes
 * BR.titleTextRes to setPrimaryValue and BR.titleText to setLabel.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.todomanager.BR;
import pelmerel.android.ui.TextBinder;

public class TodoItemBinding extends TodoItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits set at first, so a binding pass is pending before anything is bound.
     */
    private long mDirtyFlags = -1L;

    public TodoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this binding does not hold that
        // variable.
        if (BR.titleTextRes == variableId) {
            // Unboxes the Object, so null throws NullPointerException and a non-Integer throws
            // ClassCastException.
            setPrimaryValue((int) variable);
        }
        else if (BR.titleText == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            // Bit 1 marks label; it is cleared at the next executeBindings().
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    public void setPrimaryValue(int PrimaryValue) {
        this.primaryValue = PrimaryValue;
        synchronized(this) {
            // Bit 0 marks primaryValue.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.primaryValue);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the bind sets a
            // fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int primaryValue = this.primaryValue;
        java.lang.String label = this.label;

        // 0x7 covers bits 0 to 2; for example, if only setLabel ran, the flags are 0x2, 0x2 & 0x7
        // is non-zero, and the text is bound again using both values.
        if ((dirtyFlags & 0x7L) != 0) {
            TextBinder.bindText(this.titleText, primaryValue, label);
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
            // Sets only bit 2, which still passes the 0x7 test in executeBindings(), so both
            // values are bound again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): primaryValue
        flag 1 (0x2L): label
        flag 2 (0x4L): all bindings
    flag mapping end*/
    private TodoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings() was sized to 2: slot 0 is the root, cast to contentLayout, and slot 1 is
        // titleText.
        super(bindingComponent, root, 0, (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags data binding placed on these views, once mapBindings() has located them.
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
