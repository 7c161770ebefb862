/*
 * Binds an ImageView to a drawable resource number. setNumber stores the value, sets a bit in
 * dirtyFlags under the lock, notifies observers of drawableRes and requests a rebind.
 * executeBindings takes and clears the bits and calls setImageRes when the number bit or the
 * full-rebind bit is set. setVariable rejects every other variable id.
 */
package pelmerel.android.lib.dialogs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.lib.dialogs.BR;
import pelmerel.android.view.ViewExtensionsKt;

public class ImageBinding extends BaseImageBinding {
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long dirtyFlags;

    public ImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Only drawableRes is accepted. A null value throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean z;
        if (BR.drawableRes == variableId) {
            setNumber(((Integer) value).intValue());
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public void setNumber(int number) {
        this.number = number;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.drawableRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int number = this.number;
        // Bits: 1 = image resource, 2 = full rebind
        if ((flags & 3) != 0) {
            ViewExtensionsKt.setImageRes(this.imageView, number);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Takes the root ImageView from the mapped views, clears its layout tag, stores this binding
     * as the root tag, then queues a full rebind.
     */
    private ImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[0]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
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
