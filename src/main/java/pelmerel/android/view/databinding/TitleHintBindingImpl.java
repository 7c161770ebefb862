/*
 * Binds a title TextView, an icon ImageView and a hint TextView in a ConstraintLayout to five
 * values. Each setter stores its value, sets one dirty bit (0x1 to 0x10) under the lock and
 * requests a rebind. executeBindings then updates each view whose mask matches. Bit 0x20 comes
 * from invalidateAll and is in all three masks, so a full pass refreshes every view.
 */
package pelmerel.android.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.view.BindingIds;
import pelmerel.android.view.ViewExtensionsKt;

public class TitleHintBindingImpl extends TitleHintBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): hintColor
      flag 1 (0x2L): hintText
      flag 2 (0x4L): titleColor
      flag 3 (0x8L): iconRes
      flag 4 (0x10L): titleText
    flag mapping end*/

  public TitleHintBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped: index 0 the root, 1 iconView, 2 hintView, 3 titleView, passed to the
    // superclass in title, icon, hint order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TitleHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
      bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.hintView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The hint values arrive under the labelColor and label ids and the icon under imageRes.
    // Unknown ids return false, and a null for an int id throws NullPointerException on unboxing.
    boolean variableSet = true;
    if (BindingIds.labelColor == variableId) {
      setHintColor((int) variable);
    }
    else if (BindingIds.label == variableId) {
      setHintText((java.lang.String) variable);
    }
    else if (BindingIds.titleColor == variableId) {
      setTitleColor((int) variable);
    }
    else if (BindingIds.imageRes == variableId) {
      setIconRes((int) variable);
    }
    else if (BindingIds.titleText == variableId) {
      setTitleText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setTitleText(@Nullable String TitleText) {
    this.titleText = TitleText;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.titleText);
    super.requestRebind();
  }

  public void setTitleColor(int TitleColor) {
    this.titleColor = TitleColor;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.titleColor);
    super.requestRebind();
  }

  public void setIconRes(int IconRes) {
    this.iconRes = IconRes;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.imageRes);
    super.requestRebind();
  }

  public void setHintText(@Nullable String HintText) {
    this.hintText = HintText;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies under the label id, matching how setVariable routes hint text.
    notifyPropertyChanged(BindingIds.label);
    super.requestRebind();
  }

  public void setHintColor(int HintColor) {
    this.hintColor = HintColor;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.labelColor);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a setter called during this pass marks a
    // bit for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int hintColor = this.hintColor;
    java.lang.String hintText = this.hintText;
    int titleColor = this.titleColor;
    int iconRes = this.iconRes;
    java.lang.String titleText = this.titleText;

    // Mask 0x34 is titleColor 0x4, titleText 0x10 and the full-pass bit, so changing either title
    // value rewrites titleView with both.
    if ((dirtyFlags & 0x34L) != 0) {
      ViewExtensionsKt.setTextOrRes(this.titleView, titleColor, titleText);
    }
    // Mask 0x28 is iconRes 0x8 or the full-pass bit.
    if ((dirtyFlags & 0x28L) != 0) {
      ViewExtensionsKt.setImageRes(this.iconView, iconRes);
    }
    // Example: setHintColor sets 0x1, and 0x1 & 0x23 = 0x1, so hintView is updated while 0x1 &
    // 0x34 and 0x1 & 0x28 are zero.
    if ((dirtyFlags & 0x23L) != 0) {
      ViewExtensionsKt.setTextOrRes(this.hintView, hintColor, hintText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first pass, and again after any setter until the next one.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier bits with the full-pass bit 0x20, which all three masks contain.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here (local field count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
