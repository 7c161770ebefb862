/*
 * Pushes nineteen bound values onto five MaterialCardView cards and their five title TextViews
 * inside a ConstraintLayout root. Each setter stores its value in a base-class field, sets one bit
 * in mDirtyFlags under the object lock, and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Five Boolean flags each
 * choose, for one card, between a highlighted and a normal pair of stroke and background values,
 * and, for one title, between two text color resources. Click listeners are attached with the
 * card's clickability tied to whether the listener is non-null.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.feature.profilemenu.ProfileMenuColors;

public class ProfileMenuCardBinding extends pelmerel.android.feature.profilemenu.databinding.ProfileMenuCardsBinding {

    /**
     * With no included layouts and no extra id table, mapBindings below finds every bound view by
     * its binding tag alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout from slot 0 of the mapped array; in this class it is used only so its
     * tag can be cleared in the constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    /**
     * Maps 11 slots (0 to 10) out of root before delegating: slot 0 is the root layout, and slots
     * 1 to 10 hold the five cards and five titles.
     */
    public ProfileMenuCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileMenuCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base positionally, not in index order (cards 9, 1, 7, 3, then titles 2,
        // 4, 6, 8, 10, then card 5), and that is how the card and title fields read below get
        // their views. The leading 0 is the observed-field count, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            );
        // Clears the tags that mapBindings matched on, once the views are held in fields.
        this.personalCard.setTag(null);
        this.campaignCard.setTag(null);
        this.contactCard.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.settingsCard.setTag(null);
        this.personalTitle.setTag(null);
        this.campaignTitle.setTag(null);
        this.contactTitle.setTag(null);
        this.settingsTitle.setTag(null);
        this.logoutTitle.setTag(null);
        this.logoutCard.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then marks everything dirty so
        // the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR replaces any pending bits with the single full-rebind bit, and
        // every view mask in executeBindings includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // requestRebind schedules a later executeBindings. Bits keep accumulating until it runs,
        // so several setter calls can be applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the executeBindings that clears the flags.
        // Reading under the lock pairs with the locked writes in the setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches on the id from BindingVariables, and an unknown id returns false with nothing
        // stored. The casts throw ClassCastException for a value of the wrong type. A null for
        // strokeWidth, secondColor, thirdColor or cardColor throws NullPointerException when it is
        // unboxed into the int parameter. Null Booleans, Strings and listeners are stored as
        // given.
        boolean variableSet = true;
        if (BindingVariables.enabledState == variableId) {
            setEnabledState((java.lang.Boolean) variable);
        }
        else if (BindingVariables.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BindingVariables.firstVisible == variableId) {
            setFirstVisible((java.lang.Boolean) variable);
        }
        else if (BindingVariables.secondaryClickListener == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BindingVariables.hintText == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (BindingVariables.strokeWidth == variableId) {
            setStrokeWidth((java.lang.Integer) variable);
        }
        else if (BindingVariables.secondClickListener == variableId) {
            setSecondClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BindingVariables.secondVisible == variableId) {
            setSecondVisible((java.lang.Boolean) variable);
        }
        else if (BindingVariables.thirdVisible == variableId) {
            setThirdVisible((java.lang.Boolean) variable);
        }
        else if (BindingVariables.thirdClickListener == variableId) {
            setThirdClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BindingVariables.secondColor == variableId) {
            setSecondColor((java.lang.Integer) variable);
        }
        else if (BindingVariables.thirdColor == variableId) {
            setThirdColor((java.lang.Integer) variable);
        }
        else if (BindingVariables.firstClickListener == variableId) {
            setFirstClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BindingVariables.valueText == variableId) {
            setValueText((java.lang.String) variable);
        }
        else if (BindingVariables.cardColor == variableId) {
            setCardColor((java.lang.Integer) variable);
        }
        else if (BindingVariables.secondText == variableId) {
            setSecondText((java.lang.String) variable);
        }
        else if (BindingVariables.fourthText == variableId) {
            setFourthText((java.lang.String) variable);
        }
        else if (BindingVariables.labelText == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else if (BindingVariables.fourthClickListener == variableId) {
            setFourthClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * cardColor is stored in mVisibilityMode and becomes the background of any card whose deciding
     * flag is true. Its bit 0x4000 is in every background mask (0x84801, 0x84802, 0x84804,
     * 0x84880, 0x84900), so one change recomputes all five backgrounds.
     */
    public void setCardColor(int CardColor) {
        this.mVisibilityMode = CardColor;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BindingVariables.cardColor);
        super.requestRebind();
    }
    /**
     * strokeWidth is stored in mPaddingMode and passed as the stroke color value of a card whose
     * flag is true. Its bit 0x20 is in all five stroke masks, so one change refreshes every card
     * stroke.
     */
    public void setStrokeWidth(int StrokeWidth) {
        this.mPaddingMode = StrokeWidth;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.strokeWidth);
        super.requestRebind();
    }
    /**
     * firstClickListener is held in mOnClickLogout and becomes the click handler of personalCard,
     * under mask 0x81000.
     */
    public void setFirstClickListener(android.view.View.OnClickListener FirstClickListener) {
        this.mOnClickLogout = FirstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingVariables.firstClickListener);
        super.requestRebind();
    }
    /**
     * firstVisible is held in mLogoutFlag and decides personalCard's stroke and background as well
     * as logoutTitle's text color.
     */
    public void setFirstVisible(java.lang.Boolean FirstVisible) {
        this.mLogoutFlag = FirstVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.firstVisible);
        super.requestRebind();
    }
    /**
     * labelText is stored in mLogoutText and shown in logoutTitle, under mask 0xa0000.
     */
    public void setLabelText(java.lang.String LabelText) {
        this.mLogoutText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BindingVariables.labelText);
        super.requestRebind();
    }
    /**
     * secondClickListener is held in mOnClickCampaign and drives campaignCard's click handler and
     * clickability.
     */
    public void setSecondClickListener(android.view.View.OnClickListener SecondClickListener) {
        this.mOnClickCampaign = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.secondClickListener);
        super.requestRebind();
    }
    /**
     * secondVisible is held in mPersonalFlag and decides campaignCard's stroke and background as
     * well as personalTitle's text color.
     */
    public void setSecondVisible(java.lang.Boolean SecondVisible) {
        this.mPersonalFlag = SecondVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.secondVisible);
        super.requestRebind();
    }
    /**
     * secondText is held in mSubtitleText and becomes the text of personalTitle.
     */
    public void setSecondText(java.lang.String SecondText) {
        this.mSubtitleText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BindingVariables.secondText);
        super.requestRebind();
    }
    /**
     * fourthClickListener is held in mOnClickSettings and handles contactCard clicks. Its bit
     * 0x40000 joins the full-rebind bit 0x80000 to make mask 0xc0000.
     */
    public void setFourthClickListener(android.view.View.OnClickListener FourthClickListener) {
        this.mOnClickSettings = FourthClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BindingVariables.fourthClickListener);
        super.requestRebind();
    }
    /**
     * thirdVisible is held in mSettingsFlag and decides contactCard's stroke and background as
     * well as settingsTitle's text color.
     */
    public void setThirdVisible(java.lang.Boolean ThirdVisible) {
        this.mSettingsFlag = ThirdVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.thirdVisible);
        super.requestRebind();
    }
    /**
     * fourthText is held in mDetailText and becomes settingsTitle's text.
     */
    public void setFourthText(java.lang.String FourthText) {
        this.mDetailText = FourthText;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BindingVariables.fourthText);
        super.requestRebind();
    }
    /**
     * thirdColor is held in mGravityMode and is the background for cards whose flag is false. Like
     * cardColor, its bit 0x800 is in every background mask.
     */
    public void setThirdColor(int ThirdColor) {
        this.mGravityMode = ThirdColor;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingVariables.thirdColor);
        super.requestRebind();
    }
    /**
     * secondColor is held in mTintMode and is the stroke value for cards whose flag is false. Its
     * bit 0x400 is in every stroke mask.
     */
    public void setSecondColor(int SecondColor) {
        this.mTintMode = SecondColor;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingVariables.secondColor);
        super.requestRebind();
    }
    /**
     * secondaryClickListener is held in mOnClickPersonal and handles settingsCard clicks.
     */
    public void setSecondaryClickListener(android.view.View.OnClickListener SecondaryClickListener) {
        this.mOnClickPersonal = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.secondaryClickListener);
        super.requestRebind();
    }
    /**
     * selected is held in mCampaignFlag and decides settingsCard's stroke and background as well
     * as campaignTitle's text color.
     */
    public void setSelected(java.lang.Boolean Selected) {
        this.mCampaignFlag = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.selected);
        super.requestRebind();
    }
    /**
     * valueText is held in mHeaderText and becomes campaignTitle's text.
     */
    public void setValueText(java.lang.String ValueText) {
        this.mHeaderText = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BindingVariables.valueText);
        super.requestRebind();
    }
    /**
     * thirdClickListener is held in mOnClickContact and handles logoutCard clicks.
     */
    public void setThirdClickListener(android.view.View.OnClickListener ThirdClickListener) {
        this.mOnClickContact = ThirdClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.thirdClickListener);
        super.requestRebind();
    }
    /**
     * enabledState is held in mContactFlag and decides logoutCard's stroke and background as well
     * as contactTitle's text color. Storing the value before setting the bit under the lock means
     * a pass that sees the bit also reads the new value.
     */
    public void setEnabledState(java.lang.Boolean EnabledState) {
        this.mContactFlag = EnabledState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.enabledState);
        super.requestRebind();
    }
    /**
     * hintText is held in mTitleText and becomes contactTitle's text.
     */
    public void setHintText(java.lang.String HintText) {
        this.mTitleText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.hintText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and resets them in one locked step, so a setter called during
        // this pass marks its bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, and all value reads below use these copies.
        java.lang.Boolean enabledState = this.mContactFlag;
        java.lang.Boolean selected = this.mCampaignFlag;
        java.lang.Boolean firstVisible = this.mLogoutFlag;
        android.view.View.OnClickListener secondaryClickListener = this.mOnClickPersonal;
        java.lang.String hintText = this.mTitleText;
        int strokeWidth = this.mPaddingMode;
        android.view.View.OnClickListener secondClickListener = this.mOnClickCampaign;
        java.lang.Boolean secondVisible = this.mPersonalFlag;
        java.lang.Boolean thirdVisible = this.mSettingsFlag;
        android.view.View.OnClickListener thirdClickListener = this.mOnClickContact;
        int secondColor = this.mTintMode;
        int thirdColor = this.mGravityMode;
        android.view.View.OnClickListener firstClickListener = this.mOnClickLogout;
        java.lang.String valueText = this.mHeaderText;
        int cardColor = this.mVisibilityMode;
        java.lang.String secondText = this.mSubtitleText;
        java.lang.String fourthText = this.mDetailText;
        java.lang.String labelText = this.mLogoutText;
        android.view.View.OnClickListener fourthClickListener = this.mOnClickSettings;

        // These defaults never reach a view. Each view update below is guarded by the same mask
        // that computes its value, and each flag is unboxed under a wider mask that contains that
        // one.
        boolean enabledStateValue = false;
        boolean selectedValue = false;
        boolean firstVisibleValue = false;
        boolean secondVisibleValue = false;
        boolean thirdVisibleValue = false;
        int contactTitleTextColor = 0;
        int campaignTitleTextColor = 0;
        int logoutTitleTextColor = 0;
        int personalTitleTextColor = 0;
        int settingsTitleTextColor = 0;
        boolean hasSecondaryClickListener = false;
        boolean hasSecondClickListener = false;
        boolean hasThirdClickListener = false;
        boolean hasFirstClickListener = false;
        boolean hasFourthClickListener = false;

        // enabledState is unboxed whenever it, or any value combined with it, is dirty. 0x84c21
        // joins its own bit 0x1 with strokeWidth 0x20, secondColor 0x400, thirdColor 0x800,
        // cardColor 0x4000 and the full-rebind bit. For example, if only cardColor changed, 0x4000
        // passes here and at 0x84801, so logoutCard's background is recomputed, but 0x80001 fails
        // and contactTitle's color is left alone.
        if ((dirtyFlags & 0x84c21L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag shows the normal stroke,
            // background and text colors.
            enabledStateValue = safeUnbox(enabledState);
            if ((dirtyFlags & 0x84801L) != 0) {
                if (enabledStateValue) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x80001L) != 0) {
                if (enabledStateValue) {
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x80421L) != 0) {
                if (enabledStateValue) {
                    dirtyFlags |= 0x2000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            // contactTitle's color depends only on enabledState and the full-rebind bit, so stroke
            // or background value changes alone leave titles untouched. getColorFromResource
            // resolves the color resource through the view's context.
            if ((dirtyFlags & 0x80001L) != 0) {
                if (enabledStateValue) {
                    contactTitleTextColor = getColorFromResource(this.contactTitle, ProfileMenuColors.selectedText);
                }
                else {
                    contactTitleTextColor = getColorFromResource(this.contactTitle, ProfileMenuColors.defaultText);
                }
            }
        }
        // Same pattern for selected, with bit 0x2 in place of 0x1. It feeds settingsCard's stroke
        // and background and campaignTitle's color.
        if ((dirtyFlags & 0x84c22L) != 0) {
            selectedValue = safeUnbox(selected);
            if ((dirtyFlags & 0x84802L) != 0) {
                if (selectedValue) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x80422L) != 0) {
                if (selectedValue) {
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x80002L) != 0) {
                if (selectedValue) {
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x80002L) != 0) {
                if (selectedValue) {
                    campaignTitleTextColor = getColorFromResource(this.campaignTitle, ProfileMenuColors.selectedText);
                }
                else {
                    campaignTitleTextColor = getColorFromResource(this.campaignTitle, ProfileMenuColors.defaultText);
                }
            }
        }
        // firstVisible, bit 0x4, feeds personalCard's stroke and background and logoutTitle's
        // color.
        if ((dirtyFlags & 0x84c24L) != 0) {
            firstVisibleValue = safeUnbox(firstVisible);
            if ((dirtyFlags & 0x80424L) != 0) {
                if (firstVisibleValue) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x84804L) != 0) {
                if (firstVisibleValue) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x80004L) != 0) {
                if (firstVisibleValue) {
                    dirtyFlags |= 0x800000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x80004L) != 0) {
                if (firstVisibleValue) {
                    logoutTitleTextColor = getColorFromResource(this.logoutTitle, ProfileMenuColors.selectedText);
                }
                else {
                    logoutTitleTextColor = getColorFromResource(this.logoutTitle, ProfileMenuColors.defaultText);
                }
            }
        }
        // Clickability follows the listener. A null listener gives false here, and the setOnClick
        // call below then clears the handler and also makes the card not clickable.
        if ((dirtyFlags & 0x80008L) != 0) {
                hasSecondaryClickListener = secondaryClickListener != null;
        }
        if ((dirtyFlags & 0x80040L) != 0) {
                hasSecondClickListener = secondClickListener != null;
        }
        // secondVisible, bit 0x80, feeds campaignCard's stroke and background and personalTitle's
        // color.
        if ((dirtyFlags & 0x84ca0L) != 0) {
            secondVisibleValue = safeUnbox(secondVisible);
            if ((dirtyFlags & 0x80080L) != 0) {
                if (secondVisibleValue) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x804a0L) != 0) {
                if (secondVisibleValue) {
                    dirtyFlags |= 0x80000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x84880L) != 0) {
                if (secondVisibleValue) {
                    dirtyFlags |= 0x200000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x80080L) != 0) {
                if (secondVisibleValue) {
                    personalTitleTextColor = getColorFromResource(this.personalTitle, ProfileMenuColors.selectedText);
                }
                else {
                    personalTitleTextColor = getColorFromResource(this.personalTitle, ProfileMenuColors.defaultText);
                }
            }
        }
        // thirdVisible, bit 0x100, feeds contactCard's stroke and background and settingsTitle's
        // color.
        if ((dirtyFlags & 0x84d20L) != 0) {
            thirdVisibleValue = safeUnbox(thirdVisible);
            if ((dirtyFlags & 0x80520L) != 0) {
                if (thirdVisibleValue) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x84900L) != 0) {
                if (thirdVisibleValue) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x80100L) != 0) {
                if (thirdVisibleValue) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x80100L) != 0) {
                if (thirdVisibleValue) {
                    settingsTitleTextColor = getColorFromResource(this.settingsTitle, ProfileMenuColors.selectedText);
                }
                else {
                    settingsTitleTextColor = getColorFromResource(this.settingsTitle, ProfileMenuColors.defaultText);
                }
            }
        }
        if ((dirtyFlags & 0x80200L) != 0) {
                hasThirdClickListener = thirdClickListener != null;
        }
        if ((dirtyFlags & 0x81000L) != 0) {
                hasFirstClickListener = firstClickListener != null;
        }
        // 0xc0000 is the fourthClickListener bit 0x40000 plus the full-rebind bit.
        if ((dirtyFlags & 0xc0000L) != 0) {
                hasFourthClickListener = fourthClickListener != null;
        }

        // highlighted cards use strokeWidth/cardColor, the others secondColor/thirdColor
        int personalCardStrokeColor = 0;
        // Worked case: with firstVisible true and strokeWidth 3, the stroke value is 3 whatever
        // secondColor holds. With firstVisible null or false, secondColor is used instead.
        if ((dirtyFlags & 0x80424L) != 0) {
                personalCardStrokeColor = firstVisibleValue ? strokeWidth : secondColor;
        }
        int settingsCardBackground = 0;
        if ((dirtyFlags & 0x84802L) != 0) {
                settingsCardBackground = selectedValue ? cardColor : thirdColor;
        }
        int contactCardStrokeColor = 0;
        if ((dirtyFlags & 0x80520L) != 0) {
                contactCardStrokeColor = thirdVisibleValue ? strokeWidth : secondColor;
        }
        int contactCardBackground = 0;
        if ((dirtyFlags & 0x84900L) != 0) {
                contactCardBackground = thirdVisibleValue ? cardColor : thirdColor;
        }
        int logoutCardBackground = 0;
        // logoutCard is decided by enabledState, not firstVisible. Each card pairs with its own
        // flag as listed in the setters.
        if ((dirtyFlags & 0x84801L) != 0) {
                logoutCardBackground = enabledStateValue ? cardColor : thirdColor;
        }
        int personalCardBackground = 0;
        if ((dirtyFlags & 0x84804L) != 0) {
                personalCardBackground = firstVisibleValue ? cardColor : thirdColor;
        }
        int settingsCardStrokeColor = 0;
        if ((dirtyFlags & 0x80422L) != 0) {
                settingsCardStrokeColor = selectedValue ? strokeWidth : secondColor;
        }
        int campaignCardStrokeColor = 0;
        if ((dirtyFlags & 0x804a0L) != 0) {
                campaignCardStrokeColor = secondVisibleValue ? strokeWidth : secondColor;
        }
        int campaignCardBackground = 0;
        if ((dirtyFlags & 0x84880L) != 0) {
                campaignCardBackground = secondVisibleValue ? cardColor : thirdColor;
        }
        int logoutCardStrokeColor = 0;
        if ((dirtyFlags & 0x80421L) != 0) {
                logoutCardStrokeColor = enabledStateValue ? strokeWidth : secondColor;
        }

        if ((dirtyFlags & 0x80424L) != 0) {
            // The int goes straight to MaterialCardView.setStrokeColor(int), which takes a color
            // value rather than a resource id.
            this.personalCard.setStrokeColor(personalCardStrokeColor);
        }
        if ((dirtyFlags & 0x84804L) != 0) {
            // The background is passed through the project's setCardBackgroundRes helper,
            // receiving cardColor or thirdColor unchanged.
            pelmerel.android.view.ViewExtensionsKt.setCardBackgroundRes(this.personalCard, personalCardBackground);
        }
        if ((dirtyFlags & 0x81000L) != 0) {
            // personalCard gets firstClickListener. campaignCard, contactCard, settingsCard and
            // logoutCard get the second, fourth, secondary and third listeners respectively.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.personalCard, firstClickListener, hasFirstClickListener);
        }
        if ((dirtyFlags & 0x804a0L) != 0) {
            this.campaignCard.setStrokeColor(campaignCardStrokeColor);
        }
        if ((dirtyFlags & 0x84880L) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setCardBackgroundRes(this.campaignCard, campaignCardBackground);
        }
        if ((dirtyFlags & 0x80040L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.campaignCard, secondClickListener, hasSecondClickListener);
        }
        if ((dirtyFlags & 0x80520L) != 0) {
            this.contactCard.setStrokeColor(contactCardStrokeColor);
        }
        if ((dirtyFlags & 0x84900L) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setCardBackgroundRes(this.contactCard, contactCardBackground);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.contactCard, fourthClickListener, hasFourthClickListener);
        }
        if ((dirtyFlags & 0x80422L) != 0) {
            this.settingsCard.setStrokeColor(settingsCardStrokeColor);
        }
        if ((dirtyFlags & 0x84802L) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setCardBackgroundRes(this.settingsCard, settingsCardBackground);
        }
        if ((dirtyFlags & 0x80008L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.settingsCard, secondaryClickListener, hasSecondaryClickListener);
        }
        if ((dirtyFlags & 0x88000L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so a full rebind with unchanged strings does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalTitle, secondText);
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            // Uses the color int resolved in the secondVisible block above, so both depend on mask
            // 0x80080.
            this.personalTitle.setTextColor(personalTitleTextColor);
        }
        if ((dirtyFlags & 0x82000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.campaignTitle, valueText);
        }
        if ((dirtyFlags & 0x80002L) != 0) {
            this.campaignTitle.setTextColor(campaignTitleTextColor);
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactTitle, hintText);
        }
        if ((dirtyFlags & 0x80001L) != 0) {
            this.contactTitle.setTextColor(contactTitleTextColor);
        }
        if ((dirtyFlags & 0x90000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsTitle, fourthText);
        }
        if ((dirtyFlags & 0x80100L) != 0) {
            this.settingsTitle.setTextColor(settingsTitleTextColor);
        }
        if ((dirtyFlags & 0xa0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoutTitle, labelText);
        }
        if ((dirtyFlags & 0x80004L) != 0) {
            this.logoutTitle.setTextColor(logoutTitleTextColor);
        }
        if ((dirtyFlags & 0x80421L) != 0) {
            this.logoutCard.setStrokeColor(logoutCardStrokeColor);
        }
        if ((dirtyFlags & 0x84801L) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setCardBackgroundRes(this.logoutCard, logoutCardBackground);
        }
        if ((dirtyFlags & 0x80200L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.logoutCard, thirdClickListener, hasThirdClickListener);
        }
    }
    // one dirty bit per variable (0x1..0x40000); 0x80000 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No observable fields were registered (count 0 in the constructor), so a field change never
     * calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
