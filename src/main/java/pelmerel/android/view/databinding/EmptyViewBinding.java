/*
 * Binds a layout whose only view is a spacer with nothing to bind. setVariable accepts any id, and
 * executeBindings only clears the flag that invalidateAll sets, so the binding reports pending
 * work just until its first pass.
 */
package pelmerel.android.view.databinding;

import android.view.View;

public class EmptyViewBinding extends pelmerel.android.view.databinding.BaseEmptyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    private final android.view.View spacerView;
    private long dirtyFlags = -1;

    public EmptyViewBinding(@androidx.annotation.NonNull
                            androidx.databinding.DataBindingComponent bindingComponent,
                            @androidx.annotation.NonNull
                            android.view.View root) {
        // One tagged view is mapped. Slot 0 is the spacer, cast to View so that any view type
        // fits.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EmptyViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.spacerView = (android.view.View) bindings[0];
        this.spacerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id while storing nothing. Callers setting variables on this binding
        // see success with no effect.
        return true;
    }

    @Override
    protected void executeBindings() {
        // No view is updated here; clearing the flag is what turns hasPendingBindings false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses, and it is set only here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
