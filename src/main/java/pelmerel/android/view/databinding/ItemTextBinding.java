/*
 * Binds one TextView from a count and a label, which are both passed to setTextOrRes together.
 * setCount and setLabel store their value, set 0x1 or 0x2 in dirtyFlags and request a rebind.
 * invalidateAll sets 0x4, so the first pass always writes the text.
 */
package pelmerel.android.view.databinding;

import android.view.View;

import pelmerel.android.view.BindingIds;

public class ItemTextBinding extends pelmerel.android.view.databinding.BaseFieldsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    private final android.widget.TextView textView;
    private long dirtyFlags = -1;

    public ItemTextBinding(@androidx.annotation.NonNull
                           androidx.databinding.DataBindingComponent bindingComponent,
                           @androidx.annotation.NonNull
                           android.view.View root) {
        // The single mapped view in slot 0 is the TextView that the text is written to.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // textRes routes to setCount and text to setLabel. A null Integer for textRes throws when
        // unboxed, and any other id returns false.
        if (BindingIds.textRes == variableId) {
            setCount((Integer) variable);
        } else if (BindingIds.text == variableId) {
            setLabel((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setCount(int Count) {
        this.count = Count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.textRes);
        super.requestRebind();
    }

    public void setLabel(@androidx.annotation.Nullable java.lang.String Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock keeps a setter's bit from being lost between the read
        // and the reset.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int count = this.count;
        java.lang.String label = this.label;

        // Mask 0x7 covers every bit, so any change rewrites the text. For example, setLabel gives
        // 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

            pelmerel.android.view.ViewExtensionsKt.setTextOrRes(this.textView, count, label);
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
            // This is the only bit no setter uses, and the constructor relies on it for the first
            // write.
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
