/*
 * Binds a colour and a text into one TextView. setLabelColor and setLabelText, or setVariable by
 * id, store the value, set a dirty bit, notify observers and ask for a rebind. executeBindings
 * later takes and clears the bits under the object's lock and, if any bit is set, hands both
 * current values to TextBinder.bindText in one call. The constructor marks the binding dirty, so
 * the first pass always binds.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.detail.BR;

public class ViewHolderDetailLocationNameBindingImpl extends ViewHolderDetailLocationNameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewHolderDetailLocationNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only one slot is mapped, so bindings[0] is the root, which is the TextView itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewHolderDetailLocationNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x4 alone is enough because executeBindings rebinds
            // when any of the low three bits is set.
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
        // Unknown ids leave variableSet false, so the caller can tell the variable does not belong
        // to this layout.
        if (BR.labelColor == variableId) {
            setLabelColor((int) variable);
        }
        else if (BR.labelText == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabelText(java.lang.String LabelText) {
        this.textValue = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.labelText);
        super.requestRebind();
    }
    public void setLabelColor(int LabelColor) {
        this.colorValue = LabelColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.labelColor);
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
        int colorValue = 0;
        java.lang.String textValue = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        colorValue = this.colorValue;
        textValue = this.textValue;
        // 0x7 covers colour (0x1), text (0x2) and full invalidation (0x4). Changing only the
        // colour still re-sends the text, because one adapter call takes both.
        if ((dirtyFlags & 0x7L) != 0) {

            pelmerel.android.ui.TextBinder.bindText(this.label, colorValue, textValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorValue
        flag 1 (0x2L): textValue
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
