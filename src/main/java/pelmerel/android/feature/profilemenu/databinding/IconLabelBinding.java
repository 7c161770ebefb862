/*
 * Binds an icon resource and a text built from an amount and a label onto a two-view row. Each
 * setter stores its value, sets its own dirty bit and requests a rebind, and executeBindings
 * refreshes the icon or the text only when a bit it depends on is set. setVariable maps iconRes to
 * the icon, textRes to the amount and text to the label; other ids return false.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class IconLabelBinding extends AbstractIconLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 icon, 0x2 amount, 0x4 label, 0x8 full rebind from invalidateAll.
     */
    private long dirtyFlags = -1L;

    public IconLabelBinding(@NonNull final DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // Three slots: 0 the ConstraintLayout root, 1 the ImageView, 2 the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private IconLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.iconRes == variableId) {
            setIconResId((java.lang.Integer) variable);
        } else if (BindingVariables.textRes == variableId) {
            setAmount((java.lang.Integer) variable);
        } else if (BindingVariables.text == variableId) {
            setLabel((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIconResId(@Nullable int iconResId) {
        this.mIconResId = iconResId;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.iconRes);
        super.requestRebind();
    }

    public void setLabel(@Nullable java.lang.String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.text);
        super.requestRebind();
    }

    public void setAmount(@Nullable int amount) {
        this.mAmount = amount;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.textRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int iconResIdJavaLangObjectNull;
        int amountJavaLangObjectNull;
        java.lang.String labelJavaLangObjectNull;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int resId;
        int amount;
        java.lang.String label;

        // All three fields are read on every pass, even when only one is dirty; the masks below
        // decide what reaches the views.
        resId = this.mIconResId;
        amount = this.mAmount;
        label = this.mLabel;
        iconResIdJavaLangObjectNull = resId;

        amountJavaLangObjectNull = amount;
        labelJavaLangObjectNull = label;

        // Mask 0x9 is the icon bit plus the full-rebind bit. Example: after only setLabel the
        // flags are 0x4; 0x4 & 0x9 is 0, so the icon is skipped, while 0x4 & 0xe is 4, so the text
        // rebinds.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewExtensionsKt.setImageRes(this.iconView, iconResIdJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Amount and label are rendered together through TextBinder.bindText, so a change to
            // either (0x2 or 0x4) or a full rebind (0x8) redraws the text.
            TextBinder.bindText(this.textView, amountJavaLangObjectNull, labelJavaLangObjectNull);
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
            // Assigns rather than ORs, but 0x8 is in both masks, so any pending single bits are
            // still covered.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
