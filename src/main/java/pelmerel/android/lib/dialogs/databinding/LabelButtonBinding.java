/*
 * Binds a MaterialButton used as a label to a click listener, a resource number and a text string.
 * Each setter stores its value, ORs a bit into dirtyFlags under the lock, notifies observers and
 * requests a rebind. executeBindings takes and clears the bits, then updates the listener and
 * clickable state, the text, or both. invalidateAll, called by the constructor, forces both parts
 * on the first pass.
 */
package pelmerel.android.lib.dialogs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import pelmerel.android.lib.dialogs.DataBindingVariables;
import pelmerel.android.view.ViewExtensionsKt;

public class LabelButtonBinding extends BaseLabelButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Guarded by this object's lock: setters OR bits in, and executeBindings swaps the value to
     * zero.
     */
    private long dirtyFlags;

    public LabelButtonBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Unknown ids return false; a null textRes value throws NullPointerException on unboxing,
        // and a wrongly typed value throws ClassCastException.
        if (DataBindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (DataBindingVariables.textRes == variableId) {
            setNumber(((Integer) value).intValue());
        } else if (DataBindingVariables.text == variableId) {
            setText((String) value);
        } else {
            return false;
        }
        return true;
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(DataBindingVariables.clickListener);
        super.requestRebind();
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(DataBindingVariables.text);
        super.requestRebind();
    }

    public void setNumber(int number) {
        this.number = number;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(DataBindingVariables.textRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        boolean clickable = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        int number = this.number;
        String text = this.text;
        // Bits: 1 = click listener, 2 = number, 4 = text, 8 = full rebind
        long clickFlags = flags & 9;
        // Clickable stays false for a null listener, so the button is then neither focusable nor
        // clickable.
        if (clickFlags != 0 && listener != null) {
            clickable = true;
        }
        boolean textChanged = (flags & 14) != 0;
        if (clickFlags != 0) {
            this.button.setFocusable(clickable);
            // setOnClick sets the listener and the clickable state in one call.
            ViewBindingAdapter.setOnClick(this.button, listener, clickable);
        }
        if (textChanged) {
            ViewExtensionsKt.setTextOrRes(this.button, number, text);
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
     * Takes the root button from the mapped views, clears its layout tag, stores this binding as
     * the root tag, then queues a full rebind.
     */
    private LabelButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialButton) bindings[0]);
        this.dirtyFlags = -1L;
        this.button.setTag(null);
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
