/*
 * Binds a click listener, a disabled flag, a text resource index and a secondary text onto a
 * MaterialButton whose ConstraintLayout root comes from the superclass. Setters write inherited
 * fields, set one dirty bit each and request a rebind. executeBindings consumes the bits and
 * writes to the button only the properties whose bits are set. invalidateAll sets 0x10, which
 * stands for every property; the constructor calls it so the first pass writes enabled state,
 * click handling and text.
 */
package pelmerel.android.view.databinding;

import android.view.View;

import pelmerel.android.view.BindingIds;

public class ButtonLayoutBinding extends pelmerel.android.view.databinding.BaseCardButtonBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The bits are 0x1 listener, 0x2 index, 0x4 disabled, 0x8 secondary text and 0x10 all. The
     * initial -1 is overwritten with 0x10 by the constructor.
     */
    private long dirtyFlags = -1;

    public ButtonLayoutBinding(@androidx.annotation.NonNull
                               androidx.databinding.DataBindingComponent bindingComponent,
                               @androidx.annotation.NonNull
                               android.view.View root) {
        // Two views are mapped: slot 0 is the root ConstraintLayout and slot 1 is the button. Both
        // are handed to the superclass constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ButtonLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.button.MaterialButton) bindings[1]
        );
        // The tags that identified the views during mapping are cleared once the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // textRes routes to setIndex, disabled to setDisabled and text to setSecondaryText. Any
        // other id returns false, and a null boxed value throws on unboxing.
        if (BindingIds.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BindingIds.textRes == variableId) {
            setIndex((Integer) variable);
        } else if (BindingIds.disabled == variableId) {
            setDisabled((Boolean) variable);
        } else if (BindingIds.text == variableId) {
            setSecondaryText((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }

    public void setDisabled(boolean Disabled) {
        // The disabled flag lives in the inherited checked field.
        this.checked = Disabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.disabled);
        super.requestRebind();
    }

    public void setSecondaryText(@androidx.annotation.Nullable java.lang.String SecondaryText) {
        this.secondaryText = SecondaryText;
        // Setting the bit under the lock keeps it from being wiped by a concurrent reset in
        // executeBindings.
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.text);
        super.requestRebind();
    }

    public void setIndex(int Index) {
        this.index = Index;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.textRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags together means each change is applied by exactly one pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        int index = this.index;
        boolean disabled = this.checked;
        java.lang.String secondaryText = this.secondaryText;
        boolean buttonAndroidDatabindingViewDataBindingSafeUnboxClickListener = false;
        boolean disabledNov = false;

        // Mask 0x14 is disabled or invalidation. For example, setDisabled(true) gives 0x4, and the
        // button is set to not enabled.
        if ((dirtyFlags & 0x14L) != 0) {

            disabledNov = !disabled;

            this.button.setEnabled(disabledNov);
        }
        // Mask 0x11 is listener or invalidation. Focusability and the clickable flag passed to
        // setOnClick both follow whether the listener is non-null.
        if ((dirtyFlags & 0x11L) != 0) {

            buttonAndroidDatabindingViewDataBindingSafeUnboxClickListener = clickListener != null;
            this.button.setFocusable(buttonAndroidDatabindingViewDataBindingSafeUnboxClickListener);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.button, clickListener, buttonAndroidDatabindingViewDataBindingSafeUnboxClickListener);
        }
        // Mask 0x1a covers index, secondary text and invalidation, since setTextOrRes receives the
        // index and string together. A change to either one rewrites the text.
        if ((dirtyFlags & 0x1aL) != 0) {

            pelmerel.android.view.ViewExtensionsKt.setTextOrRes(this.button, index, secondaryText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until the first pass clears the 0x10 set during construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change is handled here.
        switch (localFieldId) {
        }
        return false;
    }
}
