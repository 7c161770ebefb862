/*
 * Binds a status item's two TextViews from four variables: a score and primary text for the title,
 * and a badge count and badge text for the badge. Setters record each change as a bit in a shared
 * dirty mask and request a rebind. executeBindings clears the mask and reruns only the text
 * bindings that depend on the changed bits. The bits are score 0x1, primary text 0x2, badge count
 * 0x4, badge text 0x8, and 0x10 for a full rebind.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.BindingVariables;

public class ViewHolderJobCardStatusItemBindingImpl extends ViewHolderJobCardStatusItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // One bit per variable; the highest bit forces a full rebind.
  private long mDirtyFlags = -1L;

  public ViewHolderJobCardStatusItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped, holding the container, title and badge views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewHolderJobCardStatusItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The array order is container 0, title 1 and badge 2, so index 2 goes to badgeView and index
    // 1 to titleView to match the superclass parameter order.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2],
        (TextView) bindings[1]);
    this.container.setTag(null);
    this.badgeView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // titleRes and title feed the title view's score and text; subtitleRes and subtitle feed the
    // badge's count and text. The int casts unbox, so null for either int variable throws a
    // NullPointerException.
    if (BindingVariables.titleRes == variableId) {
      setScore((int) variable);
    }
    else if (BindingVariables.title == variableId) {
      setPrimaryText((String) variable);
    }
    else if (BindingVariables.subtitleRes == variableId) {
      setBadgeCount((int) variable);
    }
    else if (BindingVariables.subtitle == variableId) {
      setBadgeText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBadgeText(String BadgeText) {
    this.mBadgeText = BadgeText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.badgeText);
    super.requestRebind();
  }

  public void setBadgeCount(int BadgeCount) {
    this.mBadgeCount = BadgeCount;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.badgeCount);
    super.requestRebind();
  }

  public void setPrimaryText(String PrimaryText) {
    this.mPrimaryText = PrimaryText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.label);
    super.requestRebind();
  }

  public void setScore(int Score) {
    this.mScore = Score;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.iconValue);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and cleared under the setters' lock, so no concurrently set bit is dropped:
    // it is either processed now or kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int score = mScore;
    java.lang.String primaryText = mPrimaryText;
    int badgeCount = mBadgeCount;
    java.lang.String badgeText = mBadgeText;
    // 0x1c is badge count 0x4, badge text 0x8 and full rebind 0x10. For example, setBadgeText
    // alone leaves a mask of 0x8, which passes here but fails the title check below.
    if ((dirtyFlags & 0x1cL) != 0) {
      pelmerel.android.ui.TextBinder.bindText(this.badgeView, badgeCount, badgeText);
    }
    // 0x13 is score 0x1, primary text 0x2 and full rebind 0x10, so the title is rebound when
    // either of its inputs changes.
    if ((dirtyFlags & 0x13L) != 0) {
      pelmerel.android.ui.TextBinder.bindText(this.titleView, score, primaryText);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Replacing the mask with only 0x10 is enough, because every guarded update in
      // executeBindings includes that bit.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  // No observable fields are bound.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
