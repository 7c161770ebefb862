/*
 * Binds a click listener, a disabled flag, a text resource index and a text string onto a
 * MaterialButton inside a ConstraintLayout root. Each setter stores its value, sets one bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and updates only the button properties whose inputs changed. Bit 0x10 means a full invalidation;
 * invalidateAll sets it, and the constructor calls invalidateAll so the first pass applies every
 * property.
 */
package pelmerel.android.view.databinding;

import android.view.View;

import pelmerel.android.view.BindingIds;

public class ButtonCardBinding extends pelmerel.android.view.databinding.BaseButtonBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The bits are 0x1 listener, 0x2 index, 0x4 disabled, 0x8 text and 0x10 all. The field starts
     * at -1 (every bit set) until the constructor's invalidateAll replaces it with 0x10.
     */
    private long dirtyFlags = -1;

    public ButtonCardBinding(@androidx.annotation.NonNull
                             androidx.databinding.DataBindingComponent bindingComponent,
                             @androidx.annotation.NonNull
                             android.view.View root) {
        // mapBindings collects two tagged views: slot 0 is the root ConstraintLayout and slot 1 is
        // the button. The private constructor casts them by these positions.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ButtonCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
        );
        this.button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Without this call no bit would be set, and the first executeBindings would leave the
        // button untouched.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Maps generic variable ids onto setters: textRes feeds setIndex and text feeds
        // setSecondaryText. An unknown id returns false. A null Integer or Boolean throws when it
        // is unboxed.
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
        // This lock pairs with the one in executeBindings, so a bit set while bindings are being
        // taken is not lost when the field is reset to 0.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }

    public void setDisabled(boolean Disabled) {
        // The flag is kept in the inherited checked field, and executeBindings reads it back as
        // disabled.
        this.checked = Disabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.disabled);
        super.requestRebind();
    }

    public void setSecondaryText(@androidx.annotation.Nullable java.lang.String SecondaryText) {
        // The string is kept in the inherited label field, which executeBindings passes to
        // setTextOrRes.
        this.label = SecondaryText;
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
        // The flags are copied and cleared in one locked step. A setter called after this point
        // marks a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        int index = this.index;
        boolean disabled = this.checked;
        java.lang.String label = this.label;
        boolean buttonAndroidDatabindingViewDataBindingSafeUnboxClickListener = false;
        boolean disabledNov = false;

        // Mask 0x14 is disabled (0x4) or full invalidation (0x10). The button ends up enabled
        // exactly when the stored flag is false.
        if ((dirtyFlags & 0x14L) != 0) {

            disabledNov = !disabled;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.button.setEnabled(disabledNov);
        }
        // Mask 0x11 is listener or invalidation. A null listener makes the button non-focusable
        // and passes false as the clickable argument to setOnClick.
        if ((dirtyFlags & 0x11L) != 0) {

            buttonAndroidDatabindingViewDataBindingSafeUnboxClickListener = clickListener != null;
            this.button.setFocusable(buttonAndroidDatabindingViewDataBindingSafeUnboxClickListener);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.button, clickListener, buttonAndroidDatabindingViewDataBindingSafeUnboxClickListener);
        }
        // Mask 0x1a covers index (0x2), text (0x8) and invalidation (0x10), because setTextOrRes
        // takes both values. For example, after setIndex alone, 0x2 & 0x1a is nonzero, so the text
        // is rewritten with the current label.
        if ((dirtyFlags & 0x1aL) != 0) {

            pelmerel.android.view.ViewExtensionsKt.setTextOrRes(this.button, index, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true from construction until the first executeBindings, because
        // invalidateAll leaves 0x10 set.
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
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no observable field ever reaches this
        // method to request a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
