/*
 * Binds a TextView to a number, a text string and a checked flag, handing all three to
 * setTextOrMarkdown whenever any of them changes. Setters record a bit in dirtyFlags under the
 * lock, notify observers and request a rebind; executeBindings takes and clears the bits and makes
 * a single call. The constructor ends with invalidateAll so the view is filled on the first
 * rebind.
 */
package pelmerel.android.lib.dialogs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.lib.dialogs.BR;
import pelmerel.android.view.ViewExtensionsKt;

public class CheckedTextBinding extends BaseCheckedTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits 1, 2 and 4 mark number, checked and text; 8 is the full-rebind bit set by
     * invalidateAll.
     */
    private long dirtyFlags;

    public CheckedTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Returns false for unused variable ids. A null value for textRes or textMarkdown throws
     * NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.textRes == variableId) {
            setNumber(((Integer) value).intValue());
        } else if (BR.textMarkdown == variableId) {
            setChecked(((Boolean) value).booleanValue());
        } else if (BR.text == variableId) {
            setText((String) value);
        } else {
            return false;
        }
        return true;
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    /**
     * Published under the textMarkdown variable id, which setVariable unboxes as a Boolean.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.textMarkdown);
        super.requestRebind();
    }

    public void setNumber(int number) {
        this.number = number;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.textRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter called while the view is being
            // updated leaves its bit set for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int number = this.number;
        boolean checked = this.checked;
        String text = this.text;
        // Any change (number, checked, text or full rebind) refreshes the text
        if ((flags & 15) != 0) {
            ViewExtensionsKt.setTextOrMarkdown(this.textView, number, text, checked);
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
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Takes the root TextView from the mapped views, clears its layout tag, stores this binding as
     * the root tag, then queues a full rebind.
     */
    private CheckedTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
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
