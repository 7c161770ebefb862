/*
 * Pushes thirteen bound values into the onboarding empty-state views. Each setter stores its
 * value, ORs one bit into mDirtyFlags, notifies observers and requests a rebind, and setVariable
 * routes BR IDs to those setters. executeBindings copies and clears the flags under the lock,
 * derives visibility and clickability from the flagged values, and then updates only the views
 * whose mask overlaps the flags. Bit 0x2000, set by invalidateAll, is in every mask, so a full
 * invalidation refreshes every view.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.BR;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderSampleJobsOnboardingEmptyStateBindingImpl extends ViewHolderSampleJobsOnboardingEmptyStateBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Without an ID table, the six slots are cast as root (0), iconView (1), descriptionView (2),
    // subtitleView (3), titleView (4) and actionButton (5).
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1;

  public ViewHolderSampleJobsOnboardingEmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, one for each view passed to the base class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewHolderSampleJobsOnboardingEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.root.setTag(null);
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    this.actionButton.setTag(null);
    this.subtitleView.setTag(null);
    this.descriptionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2000 lies above all thirteen setter bits (0x01 to 0x1000), so a full refresh cannot be
      // mistaken for a change to one value.
      mDirtyFlags = 0x2000L;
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
    // Variable IDs and setter names do not match: for example, BR.titleRes goes to setTitleColor
    // and BR.imageRes goes to setBadgeCount. A value of the wrong type throws ClassCastException,
    // and a null Integer or Boolean throws NullPointerException when unboxed.
    if (BR.primaryButtonClickListener == variableId) {
      setButtonClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.titleRes == variableId) {
      setTitleColor((Integer) variable);
    }
    else if (BR.footerRes == variableId) {
      setSubtitleColor((Integer) variable);
    }
    else if (BR.footer == variableId) {
      setSubtitle((String) variable);
    }
    else if (BR.primaryButtonTextRes == variableId) {
      setDescriptionColor((Integer) variable);
    }
    else if (BR.primaryButtonText == variableId) {
      setDescription((String) variable);
    }
    else if (BR.hideFooter == variableId) {
      setCollapsed((Boolean) variable);
    }
    else if (BR.descriptionRes == variableId) {
      setIconColor((Integer) variable);
    }
    else if (BR.description == variableId) {
      setHint((String) variable);
    }
    else if (BR.footerClickListener == variableId) {
      setItemClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.imageRes == variableId) {
      setBadgeCount((Integer) variable);
    }
    else if (BR.hidePrimaryButton == variableId) {
      setSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      // 0x02 shares mask 0x2006 with titleColor's 0x04, so changing either one rebinds
      // subtitleView with both values.
      mDirtyFlags |= 0x02L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  public void setTitleColor(int TitleColor) {
    this.titleColor = TitleColor;
    synchronized(this) {
      mDirtyFlags |= 0x04L;
    }
    notifyPropertyChanged(BR.titleColor);
    super.requestRebind();
  }
  public void setSubtitle(@Nullable String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
      // 0x10 pairs with subtitleColor's 0x08 in mask 0x2018, which drives the text of titleView.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.subtitle);
    super.requestRebind();
  }
  public void setItemClickListener(@Nullable View.OnClickListener ItemClickListener) {
    this.itemClickListener = ItemClickListener;
    synchronized(this) {
      // 0x400 is tested by mask 0x2400, which sets titleView's listener, clickability and
      // focusability.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.itemClickListener);
    super.requestRebind();
  }
  public void setSubtitleColor(int SubtitleColor) {
    this.subtitleColor = SubtitleColor;
    synchronized(this) {
      mDirtyFlags |= 0x08L;
    }
    notifyPropertyChanged(BR.subtitleColor);
    super.requestRebind();
  }
  public void setCollapsed(boolean Collapsed) {
    this.collapsed = Collapsed;
    synchronized(this) {
      // 0x80 is tested by mask 0x2080, which only changes titleView's visibility.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.collapsed);
    super.requestRebind();
  }
  public void setSelected(boolean Selected) {
    this.selected = Selected;
    synchronized(this) {
      // 0x1000 is tested by mask 0x3000, which only changes actionButton's visibility.
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }
  public void setBadgeCount(int BadgeCount) {
    this.badgeCount = BadgeCount;
    synchronized(this) {
      // 0x800 is tested by mask 0x2800, which updates iconView.
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(BR.badgeCount);
    super.requestRebind();
  }
  public void setButtonClickListener(@Nullable View.OnClickListener ButtonClickListener) {
    this.buttonClickListener = ButtonClickListener;
    synchronized(this) {
      // 0x01 is tested by mask 0x2001, which sets actionButton's listener and focusability.
      mDirtyFlags |= 0x01L;
    }
    notifyPropertyChanged(BR.buttonClickListener);
    super.requestRebind();
  }
  public void setDescription(@Nullable String Description) {
    this.description = Description;
    synchronized(this) {
      // 0x40 pairs with descriptionColor's 0x20 in mask 0x2060, which drives actionButton's label.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.description);
    super.requestRebind();
  }
  public void setDescriptionColor(int DescriptionColor) {
    this.descriptionColor = DescriptionColor;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.descriptionColor);
    super.requestRebind();
  }
  public void setHint(@Nullable String Hint) {
    this.hint = Hint;
    synchronized(this) {
      // 0x200 pairs with iconColor's 0x100 in mask 0x2300, which drives descriptionView's text.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.hint);
    super.requestRebind();
  }
  public void setIconColor(int IconColor) {
    this.iconColor = IconColor;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.iconColor);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // A setter that runs while this pass is under way sets its bit again, so its change gets
      // another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied to locals once, and every update below uses those copies.
    android.view.View.OnClickListener buttonClickListener = this.buttonClickListener;
    java.lang.String Title = this.title;
    int titleColor = this.titleColor;
    int subtitleColor = this.subtitleColor;
    java.lang.String Subtitle = this.subtitle;
    int descriptionColor = this.descriptionColor;
    java.lang.String Description = this.description;
    boolean Collapsed = this.collapsed;
    int iconColor = this.iconColor;
    java.lang.String Hint = this.hint;
    android.view.View.OnClickListener itemClickListener = this.itemClickListener;
    int badgeCount = this.badgeCount;
    boolean Selected = this.selected;
    boolean hasButtonClickListener = false;
    // These defaults are never applied to a view, because each derived value is computed under the
    // same mask as the update that uses it.
    int titleViewVisibility = android.view.View.VISIBLE;
    boolean hasItemClickListener = false;
    int actionButtonVisibility = android.view.View.VISIBLE;
    if ((dirtyFlags & 0x2001L) != 0) {
      hasButtonClickListener = buttonClickListener != null;
    }
    if ((dirtyFlags & 0x2080L) != 0) {
      dirtyFlags |= Collapsed ? 0x8000L : 0x4000L;
      // Example: setCollapsed(true) sets 0x80, and 0x80 & 0x2080 is nonzero, so titleView becomes
      // GONE while its text and listener are left as they are.
      titleViewVisibility = Collapsed ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x2400L) != 0) {
      hasItemClickListener = itemClickListener != null;
    }
    if ((dirtyFlags & 0x3000L) != 0) {
      dirtyFlags |= Selected ? 0x20000L : 0x10000L;
      actionButtonVisibility = Selected ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x2400L) != 0) {
      // A null listener makes titleView neither focusable nor clickable, and clears its listener.
      this.titleView.setFocusable(hasItemClickListener);
      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.titleView, itemClickListener, hasItemClickListener);
    }
    if ((dirtyFlags & 0x2080L) != 0) {
      this.titleView.setVisibility(titleViewVisibility);
    }
    if ((dirtyFlags & 0x2018L) != 0) {
      // titleView receives the subtitle string and subtitleColor, and subtitleView below receives
      // title and titleColor.
      TextBinder.bindText(this.titleView, subtitleColor, Subtitle);
    }
    if ((dirtyFlags & 0x2800L) != 0) {
      // badgeCount is passed unchanged as the image argument for iconView.
      ViewExtensionsKt.setImageRes(this.iconView, badgeCount);
    }
    if ((dirtyFlags & 0x2001L) != 0) {
      this.actionButton.setFocusable(hasButtonClickListener);
      // As with titleView, a null listener leaves the button neither focusable nor clickable.
      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.actionButton, buttonClickListener, hasButtonClickListener);
    }
    if ((dirtyFlags & 0x3000L) != 0) {
      // Example: setSelected(true) sets 0x1000, and 0x1000 & 0x3000 is nonzero, so only the
      // button's visibility changes, to GONE.
      this.actionButton.setVisibility(actionButtonVisibility);
    }
    if ((dirtyFlags & 0x2060L) != 0) {
      // actionButton's label comes from the description string with descriptionColor.
      TextBinder.bindText(this.actionButton, descriptionColor, Description);
    }
    if ((dirtyFlags & 0x2006L) != 0) {
      TextBinder.bindText(this.subtitleView, titleColor, Title);
    }
    if ((dirtyFlags & 0x2300L) != 0) {
      // descriptionView receives hint with iconColor.
      TextBinder.bindText(this.descriptionView, iconColor, Hint);
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never request a rebind.
        return false;
    }
}
