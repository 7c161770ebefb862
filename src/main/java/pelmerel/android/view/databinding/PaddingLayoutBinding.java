/*
 * Binds two integers, from setTop and setBottom or from setVariable, onto the root view's height
 * through ViewExtensionsKt.setHeight. Each setter records a dirty bit under a lock and requests a
 * rebind. executeBindings later takes and clears those bits and applies both values together. The
 * constructor invalidates everything, so the first pass always applies them.
 */
package pelmerel.android.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.view.BindingIds;
import pelmerel.android.view.ViewExtensionsKt;

public class PaddingLayoutBinding extends IntPairBinding 
 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View root;

    // Bit 0: top changed, bit 1: bottom changed, bit 2: full rebind requested.
    private long dirtyFlags = -1L;

    public PaddingLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one view, so bindings[0] is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PaddingLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (View) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (pelmerel.android.view.BR.heightRes == variableId) {
            // Unboxing the Integer throws NullPointerException if the variable is null.
            setTop((Integer)variable);
        } else if (pelmerel.android.view.BR.heightVal == variableId) {
            setBottom((Integer)variable);
        } else {
            // False tells the caller this binding has no variable with that id.
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setter that runs meanwhile marks
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int top = this.primary;
        int bottom = this.secondary;

        // 0x7 covers all three bits, so setTop(8) alone, with flags 0x1, still calls
        // setHeight(root, 8, current bottom).
        if ((dirtyFlags & 0x7L) != 0) {

                ViewExtensionsKt.setHeight(this.root, top, bottom);
        }
    }

    public void setTop(int Top) {
        this.primary = Top; synchronized (this) {dirtyFlags |= 0x1L;} notifyPropertyChanged(pelmerel.android.view.BR.heightRes); super.requestRebind();
    }

    public void setBottom(int Bottom) {
        this.secondary = Bottom; synchronized (this) {dirtyFlags |= 0x2L;} notifyPropertyChanged(pelmerel.android.view.BR.heightVal); super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped; any set bit still
                // triggers the full apply.
                dirtyFlags = 0x4L;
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
