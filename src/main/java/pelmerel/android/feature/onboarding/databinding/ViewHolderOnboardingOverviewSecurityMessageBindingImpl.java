/*
 * Binds four variables to an icon, a title and the root layout through the data-binding rebind
 * cycle. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then clears the flags and updates only the views whose bits, or the
 * invalidate-all bit, are set. The label resource and the label string are applied together by one
 * TextBinder call.
 */
package pelmerel.android.feature.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.onboarding.DataBindingVariables;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderOnboardingOverviewSecurityMessageBindingImpl extends ViewHolderOnboardingOverviewSecurityMessageBinding {
    // Dirty bits: 1 = iconRes, 2 = clickListener, 4 = labelRes, 8 = label, 16 = invalidate all
    private long dirtyFlags = -1L;

    /**
     * The root ConstraintLayout, taken from bindings[0]; it is the view that receives the click
     * listener.
     */
    private final ConstraintLayout rootLayout;

    public ViewHolderOnboardingOverviewSecurityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (DataBindingVariables.iconRes == variableId) {
            // For the resource ids, the cast and unboxing to int throw NullPointerException on a
            // null value and ClassCastException on a non-Integer. Unknown ids return false and
            // change nothing.
            setIconRes((Integer) variable);
        } else if (DataBindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (DataBindingVariables.textRes == variableId) {
            setLabelRes((Integer) variable);
        } else if (DataBindingVariables.text == variableId) {
            setLabel((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(DataBindingVariables.clickListener);
        super.requestRebind();
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(DataBindingVariables.iconRes);
        super.requestRebind();
    }

    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(DataBindingVariables.text);
        super.requestRebind();
    }

    public void setLabelRes(int labelRes) {
        this.labelRes = labelRes;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(DataBindingVariables.textRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int iconRes = this.iconRes;
        View.OnClickListener clickListener = this.clickListener;
        int labelRes = this.labelRes;
        String label = this.label;
        // Each mask pairs a variable bit with the all bit 16: 0x11 covers iconRes, 0x12 covers
        // clickListener, and 0x1C covers labelRes and label. Example: after setLabel alone the
        // flags are 8, so 8 & 0x1C = 8 rebinds the title. Meanwhile 8 & 0x11 and 8 & 0x12 are both
        // 0, so the icon and the click handling are left untouched.
        long dirtyFlagsOrNotZero = dirtyFlags & 0x11L;
        long dirtyFlagsOrNotZero2 = dirtyFlags & 0x12L;
        boolean clickListenerIsEnabled = false;
        if (dirtyFlagsOrNotZero2 != 0) {
            // A null listener yields false, so the root is bound with clickable turned off rather
            // than left clickable with no listener.
            clickListenerIsEnabled = (clickListener != null);
        }
        long dirtyFlagsOrNotZero3 = dirtyFlags & 0x1CL;

        if (dirtyFlagsOrNotZero != 0) {
            ViewExtensionsKt.setImageRes(this.icon, iconRes);
        }
        if (dirtyFlagsOrNotZero2 != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, clickListenerIsEnabled);
        }
        if (dirtyFlagsOrNotZero3 != 0) {
            // The resource id and the string go to TextBinder together, so a change in either one
            // rebinds the title with both.
            TextBinder.bindText(this.title, labelRes, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing them. Bit 16 alone matches all three
            // masks, so the next pass reapplies every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private ViewHolderOnboardingOverviewSecurityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings was asked for three views: index 0 is the root layout, index 1 the icon and
        // index 2 the title.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds = null;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
