/*
 * Binds a TextView to a string resource number and a text string through setTextOrRes. Setters
 * store the value, set a bit in dirtyFlags under the lock, notify observers of titleRes or title
 * and request a rebind. executeBindings takes and clears the bits and, if any is set, passes both
 * current values in one call. The constructor ends with invalidateAll so the first pass fills the
 * view.
 */
package pelmerel.android.lib.dialogs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.lib.dialogs.BR;
import pelmerel.android.view.ViewExtensionsKt;

public class TextBinding extends BaseTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;

    public TextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Accepts only titleRes and title. A null value for titleRes throws NullPointerException on
     * unboxing.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.titleRes == variableId) {
            setNumber(((Integer) value).intValue());
        } else if (BR.title != variableId) {
            return false;
        } else {
            setText((String) value);
        }
        return true;
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setNumber(int number) {
        this.number = number;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.titleRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Zeroing in the same locked step as the read leaves any bit set by a later setter for
            // the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int number = this.number;
        String text = this.text;
        // Bits: 1 = number, 2 = text, 4 = full rebind
        if ((flags & 7) != 0) {
            ViewExtensionsKt.setTextOrRes(this.textView, number, text);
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
            // Bit 4 alone is enough, since the mask in executeBindings covers it along with the
            // two value bits.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Takes the root TextView from the mapped views, clears its layout tag, stores this binding as
     * the root tag, then queues a full rebind.
     */
    private TextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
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
