/*
 * Binds a color value and a label to the root TextView through the shared text binder. Each setter
 * stores its value, sets its dirty bit and requests a rebind. executeBindings applies both values
 * together whenever either one changes. setVariable maps the resourceId variable id to the color
 * and the label id to the label.
 */
package pelmerel.android.feature.digitalsignature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.digitalsignature.DigitalSignatureVariables;

public class DigitalSignatureTextBindingImpl extends DigitalSignatureTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView mboundView0;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DigitalSignatureTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DigitalSignatureTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate uses 0x4, above the color bit 0x1 and the label bit 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DigitalSignatureVariables.resourceId == variableId) {
            // Unboxing: a null value throws NullPointerException, and a non-Integer value throws
            // ClassCastException.
            setColorRes((int) variable);
        }
        else if (DigitalSignatureVariables.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DigitalSignatureVariables.label);
        super.requestRebind();
    }
    public void setColorRes(int ColorRes) {
        this.colorRes = ColorRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The color is notified under the resourceId variable id, matching the routing in
        // setVariable.
        notifyPropertyChanged(DigitalSignatureVariables.resourceId);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock means a setter racing with this pass sets its bit
            // again and is applied next time.
            mDirtyFlags = 0;
        }
        int colorRes = this.colorRes;
        java.lang.String label = this.label;

        // Both values are always passed together. For example, setLabel alone leaves 0x2, and 0x2
        // & 0x7 is nonzero, so the binder receives the new label with the current colorRes, which
        // is 0 if it was never set.
        if ((dirtyFlags & 0x7L) != 0) {
            pelmerel.android.ui.TextBinder.bindText(this.mboundView0, colorRes, label);
        }
    }
}
