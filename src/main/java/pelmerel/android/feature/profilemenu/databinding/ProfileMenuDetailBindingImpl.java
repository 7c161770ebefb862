/*
 * Binds a profile detail layout of sixteen views to twelve variables: five text values, six flags
 * that drive visibility (five of which also pick a background), and a campaign type that picks the
 * icon used when a background flag is false. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings then reads and clears
 * those bits, unboxes the flags and records which branch each flag took in higher bits of a local
 * copy. It applies only the view updates whose masks intersect those bits. setVariable routes
 * generic variable ids to the same setters.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.feature.profilemenu.DrawableResources;
import pelmerel.android.model.enums.CampaignType;

/**
 * Bits 0x1 to 0x800 each mark one variable as changed: 0x1 personalVisible, 0x2 settingsEnabled,
 * 0x4 contactEnabled, 0x8 email, 0x10 campaignEnabled, 0x20 personalEnabled, 0x40 subtitle, 0x80
 * campaignLabel, 0x100 logoutEnabled, 0x200 campaignType, 0x400 headerText, 0x800 settingsLabel.
 * Bit 0x1000 means rebind everything and is part of every update mask. Bits from 0x2000 upward are
 * only ever set on the local copy during one pass, so they never persist between passes.
 */
public class ProfileMenuDetailBindingImpl extends ProfileMenuDetailsBinding {

    /**
     * Null, so mapBindings has no included binding layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings records no views by plain id; all sixteen slots come from the layout's
     * tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root ConstraintLayout at bindings index 0 is kept here so its tag can be cleared. It is
     * not one of the views handed to the base class.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // field dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 16-slot array, one slot per tagged view, which the
     * private constructor then splits out by index.
     */
    public ProfileMenuDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * The order of the casts must match the base constructor's parameter order. Index 0 is not
     * passed because it is the root, which is stored separately below.
     */
    private ProfileMenuDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[15]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[12]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (ImageView) bindings[3]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[7]);
        // Each located view has its layout tag reset to null, now that mapBindings has used the
        // tags to place it in the array.
        this.avatarView.setTag(null);
        this.headerLayout.setTag(null);
        this.contactLayout.setTag(null);
        this.editButton.setTag(null);
        this.jobsLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.badgeView.setTag(null);
        this.statsLayout.setTag(null);
        this.nameView.setTag(null);
        this.emailView.setTag(null);
        this.phoneView.setTag(null);
        this.locationView.setTag(null);
        this.campaignView.setTag(null);
        this.arrowStart.setTag(null);
        this.arrowEnd.setTag(null);
        this.footerLayout.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first full pass, so the views get values even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen. Any
        // nonzero value counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR: 0x1000 alone already selects every update
            // block, so keeping individual bits would add nothing.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Bit 0x200 appears in the masks of the five background blocks but not in the visibility or
     * text masks. A new campaign type therefore re-evaluates the five background flags and
     * refreshes those backgrounds, while leaving visibility and text untouched.
     */
    public void setCampaignType(@Nullable CampaignType campaignType) {
        this.campaignType = campaignType;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.campaignType);
        super.requestRebind();
    }

    /**
     * Stores into isEnabled under bit 0x4, which drives avatarView and campaignView visibility and
     * the headerLayout background. The notified id, BindingVariables.fifthShiftCompleted, is the
     * same id that setVariable maps to this setter.
     */
    public void setContactEnabled(@Nullable Boolean contactEnabled) {
        this.isEnabled = contactEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.fifthShiftCompleted);
        super.requestRebind();
    }

    /**
     * Stores into location under bit 0x800, whose only effect is the text of campaignView.
     */
    public void setSettingsLabel(@Nullable String settingsLabel) {
        this.location = settingsLabel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingVariables.fifthShiftText);
        super.requestRebind();
    }

    /**
     * Stores into hasAvatar under bit 0x10, which drives nameView and arrowStart visibility and
     * the contactLayout background.
     */
    public void setCampaignEnabled(@Nullable Boolean campaignEnabled) {
        this.hasAvatar = campaignEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.firstShiftCompleted);
        super.requestRebind();
    }

    /**
     * Stores into firstName under bit 0x80, which is shown as the text of nameView.
     */
    public void setCampaignLabel(@Nullable String campaignLabel) {
        this.firstName = campaignLabel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.firstShiftText);
        super.requestRebind();
    }

    /**
     * Stores into isPremium under bit 0x20, which drives editButton and locationView visibility
     * and the jobsLayout background.
     */
    public void setPersonalEnabled(@Nullable Boolean personalEnabled) {
        this.isPremium = personalEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.fourthShiftCompleted);
        super.requestRebind();
    }

    /**
     * Stores into phone under bit 0x400, which is shown as the text of locationView.
     */
    public void setHeaderText(@Nullable String headerText) {
        this.phone = headerText;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingVariables.fourthShiftText);
        super.requestRebind();
    }

    /**
     * Stores into isVerified under bit 0x2, which drives badgeView and emailView visibility and
     * the statsLayout background.
     */
    public void setSettingsEnabled(@Nullable Boolean settingsEnabled) {
        this.isVerified = settingsEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.secondShiftCompleted);
        super.requestRebind();
    }

    /**
     * Stores into lastName under bit 0x40, which is shown as the text of emailView.
     */
    public void setSubtitle(@Nullable String subtitle) {
        this.lastName = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.secondShiftText);
        super.requestRebind();
    }

    /**
     * Stores into isNew under bit 0x100, which only sets headerLayout visibility: GONE when true,
     * VISIBLE when false or null.
     */
    public void setLogoutEnabled(@Nullable Boolean logoutEnabled) {
        this.isNew = logoutEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.shouldHideItemOnGorillasCampaign);
        super.requestRebind();
    }

    /**
     * Stores into isActive under bit 0x1, which drives phoneView and arrowEnd visibility and the
     * footerLayout background.
     */
    public void setPersonalVisible(@Nullable Boolean personalVisible) {
        this.isActive = personalVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.thirdShiftCompleted);
        super.requestRebind();
    }

    /**
     * Sets bit 0x8, whose only effect is the text of phoneView.
     */
    public void setEmail(@Nullable String email) {
        this.email = email;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.thirdShiftText);
        super.requestRebind();
    }

    /**
     * Each BindingVariables id is compared in turn and the value is cast to the setter's parameter
     * type, so a value of the wrong type throws ClassCastException while null passes. An unknown
     * id changes nothing and returns false, so the caller can tell the variable was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.thirdShiftCompleted == variableId) {
            setPersonalVisible((Boolean) variable);
        }
        else if (BindingVariables.secondShiftCompleted == variableId) {
            setSettingsEnabled((Boolean) variable);
        }
        else if (BindingVariables.fifthShiftCompleted == variableId) {
            setContactEnabled((Boolean) variable);
        }
        else if (BindingVariables.thirdShiftText == variableId) {
            setEmail((String) variable);
        }
        else if (BindingVariables.firstShiftCompleted == variableId) {
            setCampaignEnabled((Boolean) variable);
        }
        else if (BindingVariables.fourthShiftCompleted == variableId) {
            setPersonalEnabled((Boolean) variable);
        }
        else if (BindingVariables.secondShiftText == variableId) {
            setSubtitle((String) variable);
        }
        else if (BindingVariables.firstShiftText == variableId) {
            setCampaignLabel((String) variable);
        }
        else if (BindingVariables.shouldHideItemOnGorillasCampaign == variableId) {
            setLogoutEnabled((Boolean) variable);
        }
        else if (BindingVariables.campaignType == variableId) {
            setCampaignType((CampaignType) variable);
        }
        else if (BindingVariables.fourthShiftText == variableId) {
            setHeaderText((String) variable);
        }
        else if (BindingVariables.fifthShiftText == variableId) {
            setSettingsLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every use in this pass sees the same value even
        // if a setter runs meanwhile.
        java.lang.Boolean personalVisible = isActive;
        java.lang.Boolean settingsEnabled = this.isVerified;
        java.lang.Boolean contactEnabled = isEnabled;
        java.lang.String email = this.email;
        java.lang.Boolean campaignEnabled = hasAvatar;
        java.lang.Boolean personalEnabled = isPremium;
        java.lang.String subtitle = lastName;
        java.lang.String campaignLabel = firstName;
        java.lang.Boolean logoutEnabled = isNew;
        pelmerel.android.model.enums.CampaignType campaignType = this.campaignType;
        java.lang.String headerText = phone;
        java.lang.String settingsLabel = location;

        // These defaults reach a view only if its block runs. Each value is computed under a mask
        // that covers every later block using it, so a skipped computation never reaches a view.
        boolean personalVisibleBoolean = false;
        boolean personalVisibleBooleanFalse = false;
        boolean settingsEnabledBoolean = false;
        boolean settingsEnabledBooleanFalse = false;
        boolean contactEnabledBoolean = false;
        boolean contactEnabledBooleanFalse = false;
        boolean campaignEnabledBoolean = false;
        boolean campaignEnableeBooleanFalse = false;
        boolean personalEnabledBoolean = false;
        boolean personalEnabledBooleanFalse = false;
        boolean logoutEnabledBoolean = false;
        boolean campaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignTypeGORILLASBO = false;
        int logoutEnabledBooleanViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable campaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon = null;
        android.graphics.drawable.Drawable campaignTypeCAMPAIGNTYPEGORILLASBONUSAppCompatContentUsesJobsLayoutGetContexJobsLayoutGetContext = null;
        android.graphics.drawable.Drawable campaignTypeCAMPAIGNTYPEGORILLASBONUSAppCompatContentFooterLayoutGetContexFooterLayoutGetContext = null;
        android.graphics.drawable.Drawable campaignTypeCAMPAIGNTYPEGORILLASBONUSAppCompatContentHeaderLayoutGetContexHeaderLayoutGetContext = null;
        android.graphics.drawable.Drawable campaignTypeCAMPAIGNTYPEGORILLASBONUSAppCompatContentStatsLayoutGetContexStatsLayoutGetContext = null;

        // safeUnbox turns a null personalVisible into false. The branch is recorded as 0x400000
        // for true or 0x200000 for false, and the false bit later requests the footerLayout
        // campaign drawable.
        if ((dirtyFlags & 0x1201L) != 0) {
            if((dirtyFlags & 0x1201L) != 0) {
                personalVisibleBoolean = ViewDataBinding.safeUnbox(personalVisible);
                if((dirtyFlags & 0x1201L) != 0) {
                    if(personalVisibleBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }

// The negated flag is needed only for phoneView visibility, so it is computed under 0x1001,
// without the campaign type bit.
if((dirtyFlags & 0x1001L) != 0) {

                    if(personalVisibleBoolean) {
                            personalVisibleBooleanFalse = false;
                    }
                    else {
                            personalVisibleBooleanFalse = true;
                    }
            }
        }
        // settingsEnabled follows the same pattern, recording 0x10000 for true or 0x8000 for
        // false. The false bit requests the statsLayout campaign drawable.
        if ((dirtyFlags & 0x1202L) != 0) {
            if((dirtyFlags & 0x1202L) != 0) {
                settingsEnabledBoolean = ViewDataBinding.safeUnbox(settingsEnabled);
                if((dirtyFlags & 0x1202L) != 0) {
                    if(settingsEnabledBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

if((dirtyFlags & 0x1002L) != 0) {

                    if(settingsEnabledBoolean) {
                            settingsEnabledBooleanFalse = false;
                    }
                    else {
                            settingsEnabledBooleanFalse = true;
                    }
            }
        }
        // contactEnabled records 0x4000 or 0x2000, and the false bit requests the headerLayout
        // campaign drawable.
        if ((dirtyFlags & 0x1204L) != 0) {
            if((dirtyFlags & 0x1204L) != 0) {
                contactEnabledBoolean = ViewDataBinding.safeUnbox(contactEnabled);
                if((dirtyFlags & 0x1204L) != 0) {
                    if(contactEnabledBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

if((dirtyFlags & 0x1004L) != 0) {

                    if(contactEnabledBoolean) {
                            contactEnabledBooleanFalse = false;
                    }
                    else {
                            contactEnabledBooleanFalse = true;
                    }
            }
        }
        // campaignEnabled records 0x4000000 or 0x2000000, and the false bit requests the
        // contactLayout campaign drawable.
        if ((dirtyFlags & 0x1210L) != 0) {
            if((dirtyFlags & 0x1210L) != 0) {
                campaignEnabledBoolean = ViewDataBinding.safeUnbox(campaignEnabled);
                if((dirtyFlags & 0x1210L) != 0) {
                    if(campaignEnabledBoolean) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }

if((dirtyFlags & 0x1010L) != 0) {

                    if(campaignEnabledBoolean) {
                            campaignEnableeBooleanFalse = false;
                    }
                    else {
                            campaignEnableeBooleanFalse = true;
                    }
            }
        }
        // personalEnabled records 0x100000 or 0x80000, and the false bit requests the jobsLayout
        // campaign drawable.
        if ((dirtyFlags & 0x1220L) != 0) {
            if((dirtyFlags & 0x1220L) != 0) {
                personalEnabledBoolean = ViewDataBinding.safeUnbox(personalEnabled);
                if((dirtyFlags & 0x1220L) != 0) {
                    if(personalEnabledBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }

if((dirtyFlags & 0x1020L) != 0) {

                    if(personalEnabledBoolean) {
                            personalEnabledBooleanFalse = false;
                    }
                    else {
                            personalEnabledBooleanFalse = true;
                    }
            }
        }
        // logoutEnabled is unboxed with null read as false. It feeds only the headerLayout
        // visibility value below.
        if ((dirtyFlags & 0x1100L) != 0) {
            if((dirtyFlags & 0x1100L) != 0) {
                logoutEnabledBoolean = ViewDataBinding.safeUnbox(logoutEnabled);
                if((dirtyFlags & 0x1100L) != 0) {
                    if(logoutEnabledBoolean) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
// 8 and 0 are View.GONE and View.VISIBLE, so a true logoutEnabled hides headerLayout and a false
// or null one shows it.
if((dirtyFlags & 0x1100L) != 0) {

                    if(logoutEnabledBoolean) {
                        logoutEnabledBooleanViewGONEViewVISIBLE = 8;
                    }
                    else {
                        logoutEnabledBooleanViewGONEViewVISIBLE = 0;
                    }
            }
        }
        // 0x228a000 is the union of the five false-branch bits (0x2000000, 0x200000, 0x80000,
        // 0x8000, 0x2000), so the campaign type is examined only if at least one background flag
        // came out false in this pass. Example: after only setSettingsEnabled(false), the dirty
        // bits are 0x2. The settings block adds 0x8000, this block runs, and only the statsLayout
        // drawable is loaded.
        if ((dirtyFlags & 0x228a000L) != 0) {
            if ((dirtyFlags & 0x228a000L) != 0) {
                // Enum constants are compared by reference. A null campaignType is simply not
                // equal, so it selects the default icon.
                campaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignTypeGORILLASBO = (campaignType) == (pelmerel.android.model.enums.CampaignType.GORILLAS_BONUS);
                if((dirtyFlags & 0x2000000L) != 0) {
                    if(campaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignTypeGORILLASBO) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x80000L) != 0) {
                    if(campaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignTypeGORILLASBO) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x200000L) != 0) {
                    if(campaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignTypeGORILLASBO) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(campaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignTypeGORILLASBO) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x8000L) != 0) {
                    if(campaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignTypeGORILLASBO) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // This is contactLayout's background when campaignEnabled is false: ic_campaign_bonus
            // for the matching type, otherwise ic_campaign_default. It is resolved through
            // AppCompatResources against that layout's own context.
            if((dirtyFlags & 0x2000000L) != 0) {
                campaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.contactLayout.getContext(), campaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignTypeGORILLASBO ? DrawableResources.ic_campaign_bonus : DrawableResources.ic_campaign_default);
            }
            // jobsLayout's background for the case where personalEnabled is false.
            if((dirtyFlags & 0x80000L) != 0) {
                if(campaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignTypeGORILLASBO) {
                        campaignTypeCAMPAIGNTYPEGORILLASBONUSAppCompatContentUsesJobsLayoutGetContexJobsLayoutGetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.jobsLayout.getContext(), DrawableResources.ic_campaign_bonus);
                    }
                    else {
                        campaignTypeCAMPAIGNTYPEGORILLASBONUSAppCompatContentUsesJobsLayoutGetContexJobsLayoutGetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.jobsLayout.getContext(), DrawableResources.ic_campaign_default);
                    }
            }
            // footerLayout's background for the case where personalVisible is false.
            if((dirtyFlags & 0x200000L) != 0) {
                if(campaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignTypeGORILLASBO) {
                        campaignTypeCAMPAIGNTYPEGORILLASBONUSAppCompatContentFooterLayoutGetContexFooterLayoutGetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.footerLayout.getContext(), DrawableResources.ic_campaign_bonus);
                    }
                    else {
                        campaignTypeCAMPAIGNTYPEGORILLASBONUSAppCompatContentFooterLayoutGetContexFooterLayoutGetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.footerLayout.getContext(), DrawableResources.ic_campaign_default);
                    }
            }
            // headerLayout's background for the case where contactEnabled is false.
            if((dirtyFlags & 0x2000L) != 0) {
                if(campaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignTypeGORILLASBO) {
                        campaignTypeCAMPAIGNTYPEGORILLASBONUSAppCompatContentHeaderLayoutGetContexHeaderLayoutGetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.headerLayout.getContext(), DrawableResources.ic_campaign_bonus);
                    }
                    else {
                        campaignTypeCAMPAIGNTYPEGORILLASBONUSAppCompatContentHeaderLayoutGetContexHeaderLayoutGetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.headerLayout.getContext(), DrawableResources.ic_campaign_default);
                    }
            }
            // statsLayout's background for the case where settingsEnabled is false.
            if((dirtyFlags & 0x8000L) != 0) {
                if(campaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignTypeGORILLASBO) {
                        campaignTypeCAMPAIGNTYPEGORILLASBONUSAppCompatContentStatsLayoutGetContexStatsLayoutGetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statsLayout.getContext(), DrawableResources.ic_campaign_bonus);
                    }
                    else {
                        campaignTypeCAMPAIGNTYPEGORILLASBONUSAppCompatContentStatsLayoutGetContexStatsLayoutGetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statsLayout.getContext(), DrawableResources.ic_campaign_default);
                    }
            }
        }
        android.graphics.drawable.Drawable contactEnabledBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIconCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon = null;
        // A true contactEnabled gives headerLayout the ic_circle drawable. A false one uses the
        // campaign drawable loaded above, which is present because the false branch raised 0x2000.
        if((dirtyFlags & 0x1204L) != 0) {
            if(contactEnabledBoolean) {
                    contactEnabledBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIconCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.headerLayout.getContext(), DrawableResources.ic_circle);
                }
                else {
                    contactEnabledBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIconCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon = campaignTypeCAMPAIGNTYPEGORILLASBONUSAppCompatContentHeaderLayoutGetContexHeaderLayoutGetContext;
                }
        }
        android.graphics.drawable.Drawable settingsEnabledBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIconCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon = null;
        // statsLayout gets the same choice, driven by settingsEnabled.
        if((dirtyFlags & 0x1202L) != 0) {
            if(settingsEnabledBoolean) {
                    settingsEnabledBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIconCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statsLayout.getContext(), DrawableResources.ic_circle);
                }
                else {
                    settingsEnabledBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIconCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon = campaignTypeCAMPAIGNTYPEGORILLASBONUSAppCompatContentStatsLayoutGetContexStatsLayoutGetContext;
                }
        }
        android.graphics.drawable.Drawable personalEnabledBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIconCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon = null;
        // jobsLayout gets the same choice, driven by personalEnabled.
        if((dirtyFlags & 0x1220L) != 0) {
            if(personalEnabledBoolean) {
                    personalEnabledBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIconCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.jobsLayout.getContext(), DrawableResources.ic_circle);
                }
                else {
                    personalEnabledBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIconCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon = campaignTypeCAMPAIGNTYPEGORILLASBONUSAppCompatContentUsesJobsLayoutGetContexJobsLayoutGetContext;
                }
        }
        android.graphics.drawable.Drawable personalVisibleBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIconCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon = null;
        // footerLayout gets the same choice, driven by personalVisible.
        if((dirtyFlags & 0x1201L) != 0) {
            if(personalVisibleBoolean) {
                    personalVisibleBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIconCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.footerLayout.getContext(), DrawableResources.ic_circle);
                }
                else {
                    personalVisibleBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIconCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon = campaignTypeCAMPAIGNTYPEGORILLASBONUSAppCompatContentFooterLayoutGetContexFooterLayoutGetContext;
                }
        }
        android.graphics.drawable.Drawable campaignEnabledBooleanPersonalVisibleBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon = null;
        // contactLayout gets the same choice, driven by campaignEnabled.
        if((dirtyFlags & 0x1210L) != 0) {
            if(campaignEnabledBoolean) {
                    campaignEnabledBooleanPersonalVisibleBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.contactLayout.getContext(), DrawableResources.ic_circle);
                }
                else {
                    campaignEnabledBooleanPersonalVisibleBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon = campaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon;
                }
        }
        // avatarView gets contactEnabled and campaignView gets its negation, so the two always
        // receive opposite flags. A null contactEnabled counts as false.
        if ((dirtyFlags & 0x1004L) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setVisible(this.avatarView, contactEnabledBoolean);
            pelmerel.android.view.ViewExtensionsKt.setVisible(this.campaignView, contactEnabledBooleanFalse);
        }
        // Uses the plain visibility setter with the GONE or VISIBLE value chosen above.
        if ((dirtyFlags & 0x1100L) != 0) {
            this.headerLayout.setVisibility(logoutEnabledBooleanViewGONEViewVISIBLE);
        }
        // Background updates run on their 0x12xx masks, so a campaign type change alone refreshes
        // them.
        if ((dirtyFlags & 0x1204L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerLayout, contactEnabledBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIconCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contactLayout, campaignEnabledBooleanPersonalVisibleBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon);
        }
        // editButton and locationView get opposite flags from personalEnabled.
        if ((dirtyFlags & 0x1020L) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setVisible(this.editButton, personalEnabledBoolean);
            pelmerel.android.view.ViewExtensionsKt.setVisible(this.locationView, personalEnabledBooleanFalse);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.jobsLayout, personalEnabledBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIconCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon);
        }
        // badgeView and emailView get opposite flags from settingsEnabled.
        if ((dirtyFlags & 0x1002L) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setVisible(this.badgeView, settingsEnabledBoolean);
            pelmerel.android.view.ViewExtensionsKt.setVisible(this.emailView, settingsEnabledBooleanFalse);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statsLayout, settingsEnabledBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIconCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon);
        }
        // Text updates run only on their own bit or on a full rebind; the string, null included,
        // is passed to TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x1080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, campaignLabel);
        }
        // nameView and arrowStart get opposite flags from campaignEnabled, so nameView's
        // visibility and its text come from different variables.
        if ((dirtyFlags & 0x1010L) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setVisible(this.nameView, campaignEnableeBooleanFalse);
            pelmerel.android.view.ViewExtensionsKt.setVisible(this.arrowStart, campaignEnabledBoolean);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, subtitle);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, email);
        }
        // phoneView and arrowEnd get opposite flags from personalVisible.
        if ((dirtyFlags & 0x1001L) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setVisible(this.phoneView, personalVisibleBooleanFalse);
            pelmerel.android.view.ViewExtensionsKt.setVisible(this.arrowEnd, personalVisibleBoolean);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, headerText);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.campaignView, settingsLabel);
        }
        // Last step: the footerLayout background, taken from the personalVisible choice.
        if ((dirtyFlags & 0x1201L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.footerLayout, personalVisibleBooleanCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIconCampaignTypeCAMPAIGNTYPEGORILLASBONUSCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignBonusIconCampaignContactViewAndroidCompatContentedContactLayoutGetContextDrawableResourcescampaignDefaultIcon);
        }
    }

    /**
     * Always false, because this binding observes no fields, matching the local field count of 0
     * passed to the base constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
