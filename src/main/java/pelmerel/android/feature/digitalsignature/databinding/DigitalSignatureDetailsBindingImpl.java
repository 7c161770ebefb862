/*
 * Binds six layout variables to the details views. Each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings later takes and clears those bits under the object
 * lock and rewrites only the views whose inputs changed. Title and description go straight to text
 * views, while status and badge each pass a color and a text to a shared text binder.
 * invalidateAll sets a separate bit that every view's mask contains, which forces a full pass
 * after construction.
 */
package pelmerel.android.feature.digitalsignature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pelmerel.android.feature.digitalsignature.DigitalSignatureDestinations;
import pelmerel.android.feature.digitalsignature.DigitalSignatureVariables;

public class DigitalSignatureDetailsBindingImpl extends DigitalSignatureDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    // One bit per variable (0x1 statusColor ... 0x20 statusText); 0x40 requests a full rebind.
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is located by id; mapBindings puts it in slot 5, after the root and the
        // four tagged views in slots 0 to 4.
        sViewsWithIds.put(DigitalSignatureDestinations.iconView, 5);
    }

    public DigitalSignatureDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, title 1, description 2, badge 3, status 4 and icon 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DigitalSignatureDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.descriptionView.setTag(null);
        this.statusView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single invalidate bit, so the first executeBindings
        // writes every bound view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DigitalSignatureVariables.statusColor == variableId) {
            // Unboxing: a null value throws NullPointerException here, and a non-Integer throws
            // ClassCastException.
            setStatusColor((int) variable);
        }
        else if (DigitalSignatureVariables.titleText == variableId) {
            setTitleText((String) variable);
        }
        else if (DigitalSignatureVariables.descriptionText == variableId) {
            setDescriptionText((String) variable);
        }
        else if (DigitalSignatureVariables.badgeColor == variableId) {
            setBadgeColor((int) variable);
        }
        else if (DigitalSignatureVariables.badgeText == variableId) {
            setBadgeText((String) variable);
        }
        else if (DigitalSignatureVariables.statusText == variableId) {
            setStatusText((String) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this binding does not hold
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDescriptionText(@Nullable String DescriptionText) {
        this.descriptionText = DescriptionText;
        synchronized(this) {
            // Bits are OR-ed under the lock, so changes pile up until the next pass; setting
            // description and then title leaves 0x6.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DigitalSignatureVariables.descriptionText);
        super.requestRebind();
    }
    public void setTitleText(@Nullable String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DigitalSignatureVariables.titleText);
        super.requestRebind();
    }
    public void setStatusText(@Nullable String StatusText) {
        this.statusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(DigitalSignatureVariables.statusText);
        super.requestRebind();
    }
    public void setStatusColor(int StatusColor) {
        this.statusColor = StatusColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DigitalSignatureVariables.statusColor);
        super.requestRebind();
    }
    public void setBadgeText(@Nullable String BadgeText) {
        this.badgeText = BadgeText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(DigitalSignatureVariables.badgeText);
        super.requestRebind();
    }
    public void setBadgeColor(int BadgeColor) {
        this.badgeColor = BadgeColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DigitalSignatureVariables.badgeColor);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

        }

        // The binding observes no fields (local field count 0), so no field change ever triggers a
        // rebind.
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared atomically. A setter that runs after this point sets its
            // bit again, and the next pass picks it up.
            mDirtyFlags = 0;
        }
        int statusColor = this.statusColor;
        java.lang.String titleText = this.titleText;
        java.lang.String descriptionText = this.descriptionText;
        int badgeColor = this.badgeColor;
        java.lang.String badgeText = this.badgeText;
        java.lang.String statusText = this.statusText;

        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
        }
        // Status text and color share one call. For example, setStatusColor alone leaves 0x1; 0x1
        // & 0x61 is nonzero, so status is rebound with the current text, while 0x1 & 0x44 is zero,
        // so description is left untouched.
        if ((dirtyFlags & 0x61L) != 0) {
            pelmerel.android.ui.TextBinder.bindText(this.statusView, statusColor, statusText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // 0x58 is the invalidate bit plus the badge text (0x10) and badge color (0x8) bits.
            pelmerel.android.ui.TextBinder.bindText(this.badgeView, badgeColor, badgeText);
        }
    }
}
