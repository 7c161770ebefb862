/*
 * Fills a title row of one icon and two texts from five bound values. Each setter stores its
 * value, sets one bit in mDirtyFlags under the lock and requests a rebind. executeBindings takes
 * and clears the bits, unboxes the Integer values with null read as 0, and updates each view only
 * when its own inputs or the full-rebind bit 0x20 are set. iconView takes the iconRes value,
 * titleView the titleText string with the titleRes value, and valueView the infoText string with
 * the infoRes value.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;

import pelmerel.android.feature.profilemenu.BindingVariables;

public class ProfileMenuTitleBinding extends pelmerel.android.feature.profilemenu.databinding.ProfileMenuTitleBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ProfileMenuTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps four slots: 0 is the root layout, 1 the icon and 2 and 3 the two text views, which
        // are passed to the base in the order 2, 1, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileMenuTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.valueView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // invalidateAll sets only the full-rebind bit, which all three view masks contain, so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false. Every value here is an Integer or a String, so null is
        // accepted and later read as 0 or passed on as null text. A value of another type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.iconRes == variableId) {
            setIconTint((java.lang.Integer) variable);
        }
        else if (BindingVariables.infoRes == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else if (BindingVariables.titleText == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BindingVariables.infoText == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BindingVariables.titleRes == variableId) {
            setBadgeColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored in mPrimaryIconRes. Bit 0x1 appears only in mask 0x21, so only iconView is refreshed.
     */
    public void setIconTint(java.lang.Integer IconTint) {
        this.mPrimaryIconRes = IconTint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.iconRes);
        super.requestRebind();
    }
    /**
     * Bit 0x2 joins the infoText bit 0x8 in mask 0x2a, so valueView is rebound when either its
     * value or its text changes.
     */
    public void setTitleColor(java.lang.Integer TitleColor) {
        this.mTrailingIconRes = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.infoRes);
        super.requestRebind();
    }
    public void setSubtitle(java.lang.String Subtitle) {
        this.mLabelText = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.infoText);
        super.requestRebind();
    }
    /**
     * Bit 0x10 pairs with the titleText bit 0x4 in mask 0x34, which guards titleView.
     */
    public void setBadgeColor(java.lang.Integer BadgeColor) {
        this.mSecondaryIconRes = BadgeColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.titleRes);
        super.requestRebind();
    }
    public void setTitle(java.lang.String Title) {
        this.mSecondaryLabel = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.titleText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock keeps a setter called mid-pass for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconTint = this.mPrimaryIconRes;
        java.lang.Integer titleColor = this.mTrailingIconRes;
        java.lang.String title = this.mSecondaryLabel;
        java.lang.String subtitle = this.mLabelText;
        java.lang.Integer badgeColor = this.mSecondaryIconRes;

        int iconTintIconTintColorIntJavaLangIntegerNullZeroJavaLangIntegerIconTintGetValueInt = 0;
        int titleColorTitleColorColorIntJavaLangIntegerNullZeroJavaLangIntegerTitleColorGetValueInt = 0;
        int badgeColorBadgeColorColorIntJavaLangIntegerNullZeroJavaLangIntegerBadgeColorGetValueInt = 0;

        // safeUnbox maps a null Integer to 0, so an unset value reaches the helpers as 0. Example:
        // after setTitle alone the flags are 0x4, so only mask 0x34 matches, and titleView is
        // rebound with the stored badge value unboxed again here.
        if ((dirtyFlags & 0x21L) != 0) {
                iconTintIconTintColorIntJavaLangIntegerNullZeroJavaLangIntegerIconTintGetValueInt = safeUnbox(iconTint);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                titleColorTitleColorColorIntJavaLangIntegerNullZeroJavaLangIntegerTitleColorGetValueInt = safeUnbox(titleColor);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                badgeColorBadgeColorColorIntJavaLangIntegerNullZeroJavaLangIntegerBadgeColorGetValueInt = safeUnbox(badgeColor);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            pelmerel.android.ui.TextBinder.bindText(this.titleView, badgeColorBadgeColorColorIntJavaLangIntegerNullZeroJavaLangIntegerBadgeColorGetValueInt, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setImageRes(this.iconView, iconTintIconTintColorIntJavaLangIntegerNullZeroJavaLangIntegerIconTintGetValueInt);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            pelmerel.android.ui.TextBinder.bindText(this.valueView, titleColorTitleColorColorIntJavaLangIntegerNullZeroJavaLangIntegerTitleColorGetValueInt, subtitle);
        }
    }
    // one dirty bit per variable (0x1..0x10); 0x20 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observed fields, so there are no field changes to react to.
        return false;
    }
}
