/*
 * Binds a not-available offer row from nine variables: an avatar image, an icon, an action button
 * and two texts under a ConstraintLayout root. Each setter stores its value, sets its own bit (0x1
 * to 0x100, as the flag mapping lists), notifies observers and requests a rebind. executeBindings
 * copies and clears the flags, tests one mask per view and touches only the views whose mask is
 * hit. Every mask also contains the invalidate bit 0x200, so the pass after the constructor's
 * invalidateAll binds everything. The two click listeners also decide whether their views are
 * focusable and clickable.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.detail.BindingVariables;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderOfferDetailNotAvailableViewBindingImpl extends ViewHolderOfferDetailNotAvailableViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ViewHolderOfferDetailNotAvailableViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A count of 6 gives slots for the root and the five bound views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewHolderOfferDetailNotAvailableViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map as 1 avatarView, 5 actionButton, 2 iconView, 4 titleText and 3 subtitleText, so
    // the parameter order does not follow the slot order.
    super(bindingComponent, root, 0, (ImageView) bindings[1],
        (MaterialButton) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]
    );
    this.avatarView.setTag(null);
    this.actionButton.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

      switch (localFieldId) {

      }

      return false;

  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int progress = this.progress;
    View.OnClickListener primaryClickListener = this.primaryClickListener;
    int status = this.status;
    java.lang.String summary = this.summary;
    java.lang.String hint = this.hint;
    int pageCount = this.pageCount;
    java.lang.String pageLabel = this.pageLabel;
    int rating = this.rating;
    View.OnClickListener secondaryClickListener = this.secondaryClickListener;

    // Each mask pairs the invalidate bit 0x200 with the bits of the variables its view reads.
    // 0x201 is progress for iconView, 0x202 the primary listener for avatarView, 0x214 status and
    // hint for the button text, 0x260 pageCount and pageLabel for subtitleText, 0x288 rating and
    // summary for titleText, and 0x300 the secondary listener for the button click.
    long dirtyFlagsValue =  dirtyFlags & 0x201L;
    long bcprimaryClickListener = dirtyFlags & 0x202L;
    long androidSummarystatustitleText = dirtyFlags & 0x214L;
    long bcwarning = dirtyFlags & 0x260L;
    long androidStringSubtitleandroidStringPageLabel = dirtyFlags & 0x288L;
    long bcsecondaryClickListener = dirtyFlags & 0x300L;

    boolean bcprimaryClickListenerEntry = false;
    boolean bcsecondaryClickListenerEntry = false;
    boolean bcsecondaryClickListenerEntrysecondaryClickListener = false;
    boolean bcprimaryClickListenerEntryprimaryClickListener = false;
    // A view counts as clickable exactly when its listener is non-null. The boolean stays false
    // when the listener bit is clear, but it is then not used.
    if (bcprimaryClickListener != 0) {
      if (primaryClickListener != null) {
        bcprimaryClickListenerEntryprimaryClickListener = true;
      }
      bcprimaryClickListenerEntry = bcprimaryClickListenerEntryprimaryClickListener;
    }
    if (bcsecondaryClickListener != 0) {
      if (secondaryClickListener != null) {
        bcsecondaryClickListenerEntrysecondaryClickListener = true;
      }
      bcsecondaryClickListenerEntry = bcsecondaryClickListenerEntrysecondaryClickListener;
    }
    if (bcprimaryClickListener != 0) {
      // Focus and clickability follow the listener, so setting null removes the click handler and
      // makes the avatar neither focusable nor clickable.
      this.avatarView.setFocusable(bcprimaryClickListenerEntry);
      ViewBindingAdapter.setOnClick(this.avatarView, primaryClickListener, bcprimaryClickListenerEntry);
    }
    if (bcsecondaryClickListener != 0) {
      this.actionButton.setFocusable(bcsecondaryClickListenerEntry);
      ViewBindingAdapter.setOnClick(this.actionButton, secondaryClickListener, bcsecondaryClickListenerEntry);
    }
    // The button's text is built from status and hint together. For example, setHint alone leaves
    // 0x10, and 0x10 & 0x214 is nonzero while every other mask gives zero, so only this block
    // runs.
    if (androidSummarystatustitleText != 0) {
      TextBinder.bindText(this.actionButton, status, hint);
    }
    // progress is passed to setImageRes as the icon's image, not shown as text.
    if (dirtyFlagsValue != 0) {
      ViewExtensionsKt.setImageRes(this.iconView, progress);
    }
    if (androidStringSubtitleandroidStringPageLabel != 0) {
      // titleText is built from rating (titleRes) and summary (title).
      TextBinder.bindText(this.titleText, rating, summary);
    }
    if (bcwarning != 0) {
      // subtitleText is built from pageCount (messageRes) and pageLabel (message).
      TextBinder.bindText(this.subtitleText, pageCount, pageLabel);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags instead of OR-ing them; because every mask contains 0x200, no pending
      // change is skipped.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Nine ids map to the nine setters. Int variables are unboxed, so null for any of them throws
    // NullPointerException, while String and listener variables accept null. Unknown ids return
    // false.
    if (BindingVariables.iconRes == variableId) {
      setProgress((int) variable);
    }
    else if (BindingVariables.backClickListener == variableId) {
      setPrimaryClickListener((View.OnClickListener) variable);
    }
    else if (BindingVariables.buttonTextRes == variableId) {
      setStatus((int) variable);
    }
    else if (BindingVariables.title == variableId) {
      setSummary((String) variable);
    }
    else if (BindingVariables.buttonText == variableId) {
      setHint((String) variable);
    }
    else if (BindingVariables.messageRes == variableId) {
      setPageCount((int) variable);
    }
    else if (BindingVariables.message == variableId) {
      setPageLabel((String) variable);
    }
    else if (BindingVariables.titleRes == variableId) {
      setRating((int) variable);
    }
    else if (BindingVariables.showOffersClickListener == variableId) {
      setSecondaryClickListener((View.OnClickListener) variable);
    }
    else {
      return false;
    }
    return true;
  }

  /**
   * Sets bit 0x2. Null is allowed, and on the next pass it turns off the avatar's click handling
   * and focus.
   */
  public void setPrimaryClickListener(View.OnClickListener primaryClickListener) {
    this.primaryClickListener = primaryClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.backClickListener);
    super.requestRebind();
  }
  public void setHint(String hint) {
    this.hint = hint;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.buttonText);
    super.requestRebind();
  }
  public void setStatus(int status) {
    this.status = status;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.buttonTextRes);
    super.requestRebind();
  }
  public void setProgress(int progress) {
    this.progress = progress;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.iconRes);
    super.requestRebind();
  }
  public void setSummary(String summary) {
    this.summary = summary;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.title);
    super.requestRebind();
  }
  public void setRating(int rating) {
    this.rating = rating;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BindingVariables.titleRes);
    super.requestRebind();
  }
  /**
   * Sets bit 0x100, which drives the action button's listener, clickability and focus, apart from
   * its text.
   */
  public void setSecondaryClickListener(View.OnClickListener secondaryClickListener) {
    this.secondaryClickListener = secondaryClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BindingVariables.showOffersClickListener);
    super.requestRebind();
  }
  public void setPageLabel(String pageLabel) {
    this.pageLabel = pageLabel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingVariables.message);
    super.requestRebind();
  }
  public void setPageCount(int pageCount) {
    this.pageCount = pageCount;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.messageRes);
    super.requestRebind();
  }
  // flag mapping
    // flag 0 (0x1L)variable.progress
    // flag 1 (0x2L)variable.primaryClickListener
    // flag 2 (0x4L)variable.status
    // flag 3 (0x8L)variable.summary
    // flag 4 (0x10L)variable.hint
    // flag 5 (0x20L)variable.pageCount
    // flag 6 (0x40L)variable.pageLabel
    // flag 7 (0x80L)variable.rating
    // flag 8 (0x100L)variable.secondaryClickListener
}
