/*
 * Binds one onboarding step row. Fifteen setters each store a value, set that value's bit in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits and writes only the
 * affected values into the mapped views, and setVariable routes a BR id to the matching setter.
 * The constructor maps the views, clears their binding tags and calls invalidateAll, so the first
 * pass sets every view. Setters only record state and never touch views, so several setters called
 * before a pass are applied together in that pass.
 */
package pelmerel.android.feature.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.onboarding.BR;
import pelmerel.android.feature.onboarding.R;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderOnboardingOverviewStepsItemBindingImpl extends ViewHolderOnboardingOverviewStepsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The Barrier has an id but no binding tag, so it is found by id and placed at index 7 of
        // the bindings array; nothing is ever bound to it.
        sViewsWithIds.put(R.id.reference, 7);
    }

    /**
     * Holds one bit per bindable value, plus 0x8000 for a full refresh. Starting at -1 means
     * nothing reads as clean before the first pass, and invalidateAll in the constructor then
     * resets it to exactly 0x8000.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderOnboardingOverviewStepsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an 8-slot array, so indices 0 to 7 are
        // the only valid slots for the delegated constructor's casts.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }
    private ViewHolderOnboardingOverviewStepsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are bound here, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once mapping is done the binding tags have served their purpose, so they are cleared
        // from each tagged view; the Barrier was found by id and is not in this list.
        this.secondaryImageView.setTag(null);
        this.primaryImageView.setTag(null);
        this.tertiaryTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.buttonTextView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, including values
        // never set, which bind their Java defaults. For example, with all defaults the four
        // visible flags are false, so all four toggled views stay VISIBLE.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each cast unboxes or narrows the argument, so a null for a boolean or int variable
        // throws NullPointerException and a wrong type throws ClassCastException. Unknown ids
        // return false, telling the caller this layout has no such variable.
        boolean variableSet = true;
            // The BR ids and setter names differ: hideCheckMark drives setPrimaryVisible,
            // hideArrow setSecondaryVisible, hidePendingStatus setTertiaryVisible and hideStepTime
            // setHintVisible.
            if (BR.hideCheckMark == variableId) {
                setPrimaryVisible((boolean) variable);
            }
            else if (BR.stepTimeTextRes == variableId) {
                setSubtitleResId((int) variable);
            }
            else if (BR.stepTitleText == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (BR.hideArrow == variableId) {
                setSecondaryVisible((boolean) variable);
            }
            else if (BR.backgroundColorRes == variableId) {
                setIconColor((int) variable);
            }
            else if (BR.stepTitleTextColor == variableId) {
                setTitleColor((int) variable);
            }
            else if (BR.stepTitleTextRes == variableId) {
                setTitleResId((int) variable);
            }
            else if (BR.stepTimeTextColor == variableId) {
                setSubtitleColor((int) variable);
            }
            else if (BR.stepNumberTextRes == variableId) {
                setButtonResId((int) variable);
            }
            else if (BR.clickListener == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.stepNumberTextColor == variableId) {
                setButtonColor((int) variable);
            }
            else if (BR.stepTimeText == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else if (BR.stepNumberText == variableId) {
                setButtonText((java.lang.String) variable);
            }
            else if (BR.hidePendingStatus == variableId) {
                setTertiaryVisible((boolean) variable);
            }
            else if (BR.hideStepTime == variableId) {
                setHintVisible((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the same lock
     * executeBindings takes, then notify and request a rebind. The bit has to be in place before
     * requestRebind so the scheduled pass sees it. Here bit 0x10 feeds only the rootLayout
     * background write.
     */
    public void setIconColor(int IconColor) {
        this.iconColor = IconColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.backgroundColorRes);
        super.requestRebind();
    }
    
    /**
     * Bit 0x200 drives both the listener and the clickable flag in one write, so replacing the
     * listener never leaves the two out of step.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    
    public void setSecondaryVisible(boolean SecondaryVisible) {
        this.secondaryVisible = SecondaryVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hideArrow);
        super.requestRebind();
    }
    
    public void setPrimaryVisible(boolean PrimaryVisible) {
        this.primaryVisible = PrimaryVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hideCheckMark);
        super.requestRebind();
    }
    
    public void setTertiaryVisible(boolean TertiaryVisible) {
        this.tertiaryVisible = TertiaryVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.hidePendingStatus);
        super.requestRebind();
    }
    
    public void setHintVisible(boolean HintVisible) {
        this.hintVisible = HintVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.hideStepTime);
        super.requestRebind();
    }
    
    /**
     * title (0x4) and titleResId (0x40) feed the same TextBinder.bindText call under mask 0x8044,
     * so changing either one rebinds titleTextView with both current values.
     */
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stepTitleText);
        super.requestRebind();
    }
    
    public void setTitleColor(int TitleColor) {
        this.titleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.stepTitleTextColor);
        super.requestRebind();
    }
    
    public void setTitleResId(int TitleResId) {
        this.titleResId = TitleResId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.stepTitleTextRes);
        super.requestRebind();
    }
    
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.stepTimeText);
        super.requestRebind();
    }
    
    public void setSubtitleColor(int SubtitleColor) {
        this.subtitleColor = SubtitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.stepTimeTextColor);
        super.requestRebind();
    }
    
    public void setSubtitleResId(int SubtitleResId) {
        this.subtitleResId = SubtitleResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stepTimeTextRes);
        super.requestRebind();
    }
    
    public void setButtonText(String ButtonText) {
        this.buttonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.stepNumberText);
        super.requestRebind();
    }
    
    public void setButtonColor(int ButtonColor) {
        this.buttonColor = ButtonColor;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.stepNumberTextColor);
        super.requestRebind();
    }
    
    public void setButtonResId(int ButtonResId) {
        this.buttonResId = ButtonResId;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.stepNumberTextRes);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, after the snapshot, so every view in this pass
        // sees one consistent set of values.
        boolean primaryVisible = this.primaryVisible;
        int subtitleResId = this.subtitleResId;
        java.lang.String title = this.title;
        boolean secondaryVisible = this.secondaryVisible;
        int iconColor = this.iconColor;
        int titleColor = this.titleColor;
        int titleResId = this.titleResId;
        int subtitleColor = this.subtitleColor;
        int buttonResId = this.buttonResId;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int buttonColor = this.buttonColor;
        java.lang.String subtitle = this.subtitle;
        java.lang.String buttonText = this.buttonText;
        boolean tertiaryVisible = this.tertiaryVisible;
        boolean hintVisible = this.hintVisible;

        // These defaults are used only when their mask is clear, and in that case the matching
        // view is not written, so a default never reaches a view by itself.
        int primaryVisibility = View.VISIBLE;
        int secondaryVisibility = View.VISIBLE;
        int tertiaryVisibility = View.VISIBLE;
        int hintVisibility = View.VISIBLE;
        boolean clickable = false;

        // the "visible" flags hide their view when set
        if ((dirtyFlags & 0x8001L) != 0) {
            if ((dirtyFlags & 0x8001L) != 0) {
                if (primaryVisible) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // Worked example: setPrimaryVisible(true) sets bit 0x1, and 0x1 & 0x8001 is nonzero,
            // so primaryVisibility becomes GONE and primaryImageView is hidden further down.
            primaryVisibility = primaryVisible ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            if ((dirtyFlags & 0x8008L) != 0) {
                if (secondaryVisible) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            secondaryVisibility = secondaryVisible ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            // A null listener gives clickable false, so setOnClick both clears the listener and
            // marks rootLayout as not clickable.
            clickable = clickListener != null;
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            if ((dirtyFlags & 0xa000L) != 0) {
                if (tertiaryVisible) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            tertiaryVisibility = tertiaryVisible ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            if ((dirtyFlags & 0xc000L) != 0) {
                if (hintVisible) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // hintVisibility is applied to subtitleTextView, so hideStepTime hides the subtitle
            // rather than a separate view.
            hintVisibility = hintVisible ? View.GONE : View.VISIBLE;
        }
        // Each write below is guarded by the bits of the values it reads plus 0x8000. For example,
        // the background needs 0x10 | 0x8000 = 0x8010, so a title change (0x4) leaves the
        // background untouched.
        if ((dirtyFlags & 0x8008L) != 0) {
            this.secondaryImageView.setVisibility(secondaryVisibility);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            this.primaryImageView.setVisibility(primaryVisibility);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            this.tertiaryTextView.setVisibility(tertiaryVisibility);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            // iconColor is applied to rootLayout through setBackgroundRes, not to either image
            // view.
            ViewExtensionsKt.setBackgroundRes(this.rootLayout, iconColor);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, clickable);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            this.titleTextView.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x8044L) != 0) {
            TextBinder.bindText(this.titleTextView, titleResId, title);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            this.subtitleTextView.setTextColor(subtitleColor);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            this.subtitleTextView.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x8802L) != 0) {
            // subtitleResId uses bit 0x2 and subtitle uses bit 0x800; mask 0x8802 joins them, so
            // either change rebinds subtitleTextView with both values.
            TextBinder.bindText(this.subtitleTextView, subtitleResId, subtitle);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            this.buttonTextView.setTextColor(buttonColor);
        }
        // 0x9100 is 0x8000 | 0x1000 | 0x100, so a change to buttonText or buttonResId rebinds
        // buttonTextView with both current values.
        if ((dirtyFlags & 0x9100L) != 0) {
            TextBinder.bindText(this.buttonTextView, buttonResId, buttonText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x8000, counts as pending; only executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them. Dropping pending per-value bits
        // loses nothing, because every mask in executeBindings includes 0x8000.
        synchronized(this) {
            // 0x8000 marks every binding as dirty
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist, so there is never a field change to handle and false
        // is returned.
        return false;
    }
}
