/*
 * Binds an offer header from six variables: title and subtitle text, a visibility value and click
 * listener for the icon, an icon resource applied as the divider background, and an icon tint
 * applied as the icon's image. Each setter stores its value, sets one bit in a shared dirty mask,
 * notifies listeners and requests a rebind. executeBindings reads and clears the mask and updates
 * only the views whose inputs changed. The bits are title 0x1, visibility 0x2, subtitle 0x4, click
 * listener 0x8, icon resource 0x10, icon tint 0x20 and full rebind 0x40.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.feature.feed.R;

public class ViewHolderPoolOfferHeaderBindingImpl extends ViewHolderPoolOfferHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps the guideline IDs to array slots 5 to 8, so mapBindings places them after slots 0 to 4,
    // which are used by the other views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topGuide, 5);
    sViewsWithIds.put(R.id.endGuide, 6);
    sViewsWithIds.put(R.id.bottomGuide, 7);
    sViewsWithIds.put(R.id.startGuide, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // One bit per variable; the highest bit forces a full rebind.
  private long mDirtyFlags = -1L;

  public ViewHolderPoolOfferHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: root 0, divider 1, icon 2, subtitle 3, title 4, and the four guidelines from the
    // table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ViewHolderPoolOfferHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The slots are reordered to the superclass parameter order: start guide 8, end 6, top 5 and
    // bottom 7, then title 4, divider 1 and subtitle 3.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (Guideline) bindings[8],
        (Guideline) bindings[6], (Guideline) bindings[5], (Guideline) bindings[7],
        (TextView) bindings[4], (View) bindings[1], (TextView) bindings[3]);
    this.iconView.setTag("false");
    this.titleView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dividerView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Maps variable IDs to setters: totalPrice to the title, hourPrice to the subtitle,
    // selectionIconVisibility to the visibility value, backgroundDrawableRes to the icon resource
    // and buttonSelectDrawableRes to the icon tint. The int casts unbox, so null for any of the
    // three int variables throws a NullPointerException.
    if (BindingVariables.totalPrice == variableId) {
      setTitle((String) variable);
    }
    else if (BindingVariables.selectionIconVisibility == variableId) {
      setVisibilityValue((int) variable);
    }
    else if (BindingVariables.hourPrice == variableId) {
      setSubtitle((String) variable);
    }
    else if (BindingVariables.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BindingVariables.backgroundDrawableRes == variableId) {
      setIconRes((int) variable);
    }
    else if (BindingVariables.buttonSelectDrawableRes == variableId) {
      setIconTint((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIconRes(int IconRes) {
    this.mIconRes = IconRes;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.colorValue);
    super.requestRebind();
  }

  public void setIconTint(int IconTint) {
    this.mIconTint = IconTint;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.iconTint);
    super.requestRebind();
  }

  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.clickListener);
    super.requestRebind();
  }

  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.title);
    super.requestRebind();
  }

  public void setVisibilityValue(int VisibilityValue) {
    this.mVisibilityValue = VisibilityValue;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.visibilityValue);
    super.requestRebind();
  }

  public void setSubtitle(String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.subtitle);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the setters' lock keeps a concurrently set bit from being lost: it is seen
    // either now or on the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    int visibilityValue = mVisibilityValue;
    java.lang.String subtitle = mSubtitle;
    android.view.View.OnClickListener clickListener = mClickListener;
    boolean clickListenerClickListenerBoolean0 = false;
    int iconRes = mIconRes;
    int iconTint = mIconTint;
    // 0x48 is the click listener bit plus full rebind. The boolean records whether a listener
    // exists and stays false when this block is skipped.
    if ((dirtyFlags & 0x48L) != 0) {
      clickListenerClickListenerBoolean0 = (clickListener) != (null);
    }
    // 0x60 is icon tint 0x20 plus full rebind 0x40; iconTint is passed as the image resource of
    // iconView.
    if ((dirtyFlags & 0x60L) != 0) {
      pelmerel.android.view.ViewExtensionsKt.setImageRes(this.iconView, iconTint);
    }
    // 0x42 is visibility plus full rebind. The int goes to setVisibility unchanged, so it must be
    // one of View.VISIBLE, INVISIBLE or GONE.
    if ((dirtyFlags & 0x42L) != 0) {
      this.iconView.setVisibility(visibilityValue);
    }
    // The icon and the root get the same listener. With a null listener the boolean is false, so
    // both views also become non-clickable.
    if ((dirtyFlags & 0x48L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.iconView, clickListener, clickListenerClickListenerBoolean0);
      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, clickListenerClickListenerBoolean0);
    }
    // Example: after only setTitle the mask is 0x1, so this check (0x41) passes while every other
    // check fails, and only the title text changes.
    if ((dirtyFlags & 0x41L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
    // 0x50 is icon resource 0x10 plus full rebind; iconRes sets the divider's background, not the
    // icon.
    if ((dirtyFlags & 0x50L) != 0) {
      View dividerViewViewAndroidxDatabindingViewDataBindingSafeUnboxIconRes = this.dividerView;
      pelmerel.android.view.ViewExtensionsKt.setBackgroundRes(dividerViewViewAndroidxDatabindingViewDataBindingSafeUnboxIconRes, iconRes);
    }
    // 0x44 is subtitle 0x4 plus full rebind.
    if ((dirtyFlags & 0x44L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including the 0x40 left by invalidateAll before the first pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 alone passes every guarded block in executeBindings, since each mask includes it.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  // No observable fields are bound.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
