/*
 * Binds one int variable to the root TextView. setStringRes stores the value, sets bit 0x1 and
 * requests a rebind. When that bit or the invalidate bit 0x2 is set, executeBindings passes the
 * value to a linkable-text helper. The variable is registered under the resourceId variable id, so
 * setVariable routes that id here and rejects all others.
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

public class DigitalSignatureStringBindingImpl extends DigitalSignatureStringBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView mboundView0;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Nothing is looked up by id; the only bound view is the root in slot 0.
        sViewsWithIds = null;
    }

    public DigitalSignatureStringBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot for the root TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DigitalSignatureStringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // The invalidate bit 0x2 is separate from the variable bit 0x1, and the mask in
                // executeBindings covers both.
                mDirtyFlags = 0x2L;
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
            setStringRes((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringRes(int StringRes) {
        this.stringRes = StringRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the resourceId variable id, the same id setVariable accepts.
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
            // Bits are cleared under the lock before reading stringRes, so a concurrent setter
            // sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        int stringRes = this.stringRes;

        // 0x3 covers both the variable bit and the invalidate bit; an int field never set is
        // passed as 0.
        if ((dirtyFlags & 0x3L) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setTextResLinkable(this.mboundView0, stringRes);
        }
    }
}
