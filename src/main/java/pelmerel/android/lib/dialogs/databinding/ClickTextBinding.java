/*
 * Binds a TextView to a string resource number and a click listener. Setters mark bits in
 * dirtyFlags under the lock, notify observers and request a rebind. executeBindings takes and
 * clears the bits, reloads linkable text from the number when its bit or the full-rebind bit is
 * set, and reattaches the listener when its bit or the full-rebind bit is set.
 */
package pelmerel.android.lib.dialogs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.lib.dialogs.BR;
import pelmerel.android.view.ViewExtensionsKt;

public class ClickTextBinding extends BaseClickTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;

    public ClickTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Accepts only linkifiedTextRes and clickListener. A null value for linkifiedTextRes throws
     * NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.linkifiedTextRes == variableId) {
            setNumber(((Integer) value).intValue());
        } else if (BR.clickListener != variableId) {
            return false;
        } else {
            setClickListener((View.OnClickListener) value);
        }
        return true;
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setNumber(int number) {
        this.number = number;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.linkifiedTextRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Reading and zeroing together under the lock keeps a setter that runs during this pass
        // from having its bit cleared unseen.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int number = this.number;
        View.OnClickListener listener = this.clickListener;
        // Bits: 1 = text resource, 2 = click listener, 4 = full rebind
        long clickFlags = flags & 6;
        boolean textChanged = (flags & 5) != 0;
        if (textChanged) {
            ViewExtensionsKt.setTextResLinkable(this.textView, number);
        }
        if (clickFlags != 0) {
            // View.setOnClickListener makes the view clickable for a non-null listener but does
            // not clear clickable when given null.
            this.textView.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Takes the root TextView from the mapped views, clears its layout tag, stores this binding as
     * the root tag, then queues a full rebind.
     */
    private ClickTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[0]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
