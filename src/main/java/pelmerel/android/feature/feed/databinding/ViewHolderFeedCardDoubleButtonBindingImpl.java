/*
 * Updates the two-button card by recording which values changed in a bit mask and applying only
 * the affected view updates on the next bind pass. setVariable routes a BR id to a typed setter.
 * Each setter stores the value, sets its bit, notifies listeners and schedules a rebind.
 * executeBindings takes and clears the mask under the lock, derives enabled and clickable flags
 * from the stored values, and then calls button setters only for blocks whose bits are set. The
 * constructor ends with invalidateAll, so the first pass pushes every value.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.BR;

public class ViewHolderFeedCardDoubleButtonBindingImpl extends ViewHolderFeedCardDoubleButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // one bit per variable; 0x100 requests a full rebind
    private long mDirtyFlags = -1L;

    public ViewHolderFeedCardDoubleButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array with the layout's bound views, and the private
        // constructor below picks them out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderFeedCardDoubleButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes container, slot 2 becomes primaryButton and slot 1 becomes
        // secondaryButton. The local field count is 0, so no observable fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[1]
        );
        this.container.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 mask with only the full-rebind bit. Every block in
        // executeBindings tests that bit, so the first pass updates all button properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, because the full-rebind bit alone is
            // enough: each block's mask includes 0x100.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask, whether from a setter or from invalidateAll, counts as pending
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not use, so the caller can tell the variable
        // was not taken. The int and boolean casts unbox directly, so passing null for one of
        // those variables throws NullPointerException.
        boolean variableSet = true;
        // Layout variable names map to differently named fields. For example, buttonTextRes sets
        // textRes and actionButtonTextRes sets labelRes.
        if (BR.buttonTextRes == variableId) {
            setTextRes((int) variable);
        } else if (BR.buttonDisabled == variableId) {
            setPrimaryDisabled((boolean) variable);
        } else if (BR.buttonText == variableId) {
            setText((String) variable);
        } else if (BR.actionButtonTextRes == variableId) {
            setLabelRes((int) variable);
        } else if (BR.actionButtonDisabled == variableId) {
            setSecondaryDisabled((boolean) variable);
        } else if (BR.clickListener == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.actionClickListener == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.actionButtonText == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR in its own bit under the lock so
     * the update cannot interleave with executeBindings clearing the mask, notify, then request a
     * rebind. This setter owns bit 0x10.
     */
    public void setSecondaryDisabled(boolean SecondaryDisabled) {
        this.secondaryDisabled = SecondaryDisabled;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.secondaryDisabled);
        super.requestRebind();
    }

    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    public void setLabelRes(int LabelRes) {
        this.labelRes = LabelRes;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.labelRes);
        super.requestRebind();
    }

    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.secondaryClickListener);
        super.requestRebind();
    }

    public void setPrimaryDisabled(boolean PrimaryDisabled) {
        this.primaryDisabled = PrimaryDisabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.primaryDisabled);
        super.requestRebind();
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public void setTextRes(int TextRes) {
        this.textRes = TextRes;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textRes);
        super.requestRebind();
    }

    public void setPrimaryClickListener(@Nullable android.view.View.OnClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed in one locked step. A setter that runs after this point
        // leaves its bit set for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every update below uses one consistent set of
        // values.
        int textRes = this.textRes;
        boolean primaryDisabled = this.primaryDisabled;
        java.lang.String text = this.text;
        // The derived booleans start false and change only inside their guarded block. Each view
        // update below checks the same mask as the block that computes its value, so a skipped
        // block's default is never applied.
        boolean primaryButtonEnabledJavaLangObjectNull = false;
        int labelRes = this.labelRes;
        boolean secondaryDisabled = this.secondaryDisabled;
        java.lang.String label = this.label;
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        boolean primaryButtonEnabledSecondaryDisabled = false;
        boolean secondaryButtonEnabledJavaLangObjectNull = false;
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        boolean secondaryButtonClickableJavaLangObjectNull = false;

        // The enabled value is the inverse of the disabled flag. For example, with primaryDisabled
        // false and the mask containing 0x2, the derived value becomes true.
        if ((dirtyFlags & 0x102L) != 0) {



            if (!primaryDisabled) {
                primaryButtonEnabledSecondaryDisabled = true;
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {



            if (!secondaryDisabled) {
                primaryButtonEnabledJavaLangObjectNull = true;
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {



            // Whether a listener is present decides both clickability and focusability. A null
            // listener yields false, which setOnClick passes on as the clickable state.
            if (primaryClickListener != null) {
                secondaryButtonEnabledJavaLangObjectNull = true;
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {



            if (secondaryClickListener != null) {
                secondaryButtonClickableJavaLangObjectNull = true;
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.primaryButton.setEnabled(primaryButtonEnabledJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.primaryButton.setFocusable(secondaryButtonClickableJavaLangObjectNull);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.primaryButton, secondaryClickListener, secondaryButtonClickableJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Runs when the labelRes bit 0x8, the label bit 0x80 or the full-rebind bit is set.
            // For example, after setLabel alone the mask 0x80 matches 0x188, and both the resource
            // id and the String go to bindText.
            pelmerel.android.ui.TextBinder.bindText(this.primaryButton, labelRes, label);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.secondaryButton.setEnabled(primaryButtonEnabledSecondaryDisabled);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.secondaryButton.setFocusable(secondaryButtonEnabledJavaLangObjectNull);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.secondaryButton, primaryClickListener, secondaryButtonEnabledJavaLangObjectNull);
        }
        // 0x105 combines the textRes bit 0x1, the text bit 0x4 and the full-rebind bit, so
        // changing either half of the pair rebinds this button's text.
        if ((dirtyFlags & 0x105L) != 0) {

            pelmerel.android.ui.TextBinder.bindText(this.secondaryButton, textRes, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _internalCallbackOtherObj, int _internalCallbackFieldId) {
        // With a local field count of 0, no observed field exists, so every change callback is
        // declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
