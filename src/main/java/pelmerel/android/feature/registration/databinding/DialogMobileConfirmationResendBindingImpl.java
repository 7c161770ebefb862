/*
 * Concrete binding for the resend dialog layout. The constructor finds the root and four id'd
 * views in one pass through mapBindings, hands them to the base class and marks the binding dirty.
 * The layout has no variables or observed fields, so executeBindings only clears that dirty state.
 */
package pelmerel.android.feature.registration.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.registration.RegistrationIds;

public class DialogMobileConfirmationResendBindingImpl extends DialogMobileConfirmationResendBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the four
        // views take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(RegistrationIds.subtitleText, 1);
        sViewsWithIds.put(RegistrationIds.titleText, 2);
        sViewsWithIds.put(RegistrationIds.iconImage, 3);
        sViewsWithIds.put(RegistrationIds.submitButton, 4);
    }

    public DialogMobileConfirmationResendBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 is the root plus the four views in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogMobileConfirmationResendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (Button) bindings[4],
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores the binding on it.
        this.rootLayout.setTag((Object) null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object boundField) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
