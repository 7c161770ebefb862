/*
 * Binding whose layout is a lone progress bar used as the root. The constructor hands the bar to
 * ProgressBarBinding, clears its tag and invalidates. With no variables, executeBindings only
 * clears the pending flag. setVariable reports every id as handled without storing anything.
 */
package pelmerel.android.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressOnlyBinding extends ProgressBarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // dirty flag
    private long dirtyFlags = -1;

    public ProgressOnlyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private ProgressOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the one-slot array is both the root and the progress bar.
        super(bindingComponent, root, 0, (ProgressBar) bindings[0]);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets flag 1, so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {

        // Returns true whatever the id, and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist, so nothing is handled.
        switch (localFieldId) {
        }
        return false;
    }
}
