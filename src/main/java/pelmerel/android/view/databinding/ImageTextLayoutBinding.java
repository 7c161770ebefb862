/*
 * Binds a ConstraintLayout row holding a left icon, a right icon and a title to seven values. Each
 * setter stores a value, sets one dirty bit (the mapping is in the block at the end) and requests
 * a rebind. executeBindings snapshots the bits, derives visibilities and colours from the values,
 * and only then pushes them to the views whose inputs changed. Bit 0x80 means all bindings and is
 * what invalidateAll sets, so the constructor's call applies every value once. Zero means "absent"
 * for both icon resources, the tint colour and the title colour resource, and each of these has
 * its own fallback.
 */
package pelmerel.android.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.view.BindingIds;
import pelmerel.android.view.ColorIds;

public class ImageTextLayoutBinding extends ImageTextBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = null;

  private long dirtyFlags = -1;

  private final ConstraintLayout layout;

  public ImageTextLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Gathers the 4 tagged views: index 0 is the layout, 1 the left icon, 2 the right icon and 3
    // the title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  private ImageTextLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.layout = (ConstraintLayout) bindings[0];
    this.layout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Sets 0x80 so the first pass computes and applies every derived value.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingIds.actionIconRes == variableId) {
      setIconRes((java.lang.Integer) variable);
    }
    else if (BindingIds.descriptionIconRes == variableId) {
      setTint((java.lang.Integer) variable);
    }
    else if (BindingIds.textRes == variableId) {
      setTextColor((java.lang.Integer) variable);
    }
    else if (BindingIds.textColor == variableId) {
      setVisibility((java.lang.Integer) variable);
    }
    else if (BindingIds.text == variableId) {
      setLabel((java.lang.String) variable);
    }
    else if (BindingIds.clickListener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else if (BindingIds.actionIconTint == variableId) {
      setCount((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTint(int Tint) {
    this.tint = Tint;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.descriptionIconRes);
    super.requestRebind();
  }
  public void setCount(int Count) {
    this.count = Count;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingIds.actionIconTint);
    super.requestRebind();
  }
  public void setListener(android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.clickListener);
    super.requestRebind();
  }
  public void setIconRes(int IconRes) {
        this.iconRes = IconRes;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.actionIconRes);
    super.requestRebind();
  }
  public void setLabel(String Label) {
        this.label = Label;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.text);
    super.requestRebind();
  }
  public void setVisibility(int visibility) {
    this.visibility = visibility;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.textColor);
    super.requestRebind();
  }
  public void setTextColor(int TextColor) {
        this.textColor = TextColor;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.textRes);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the bits under the lock, so a setter that races with this pass sets a
    // new bit for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int iconRes = this.iconRes;
    int tint = this.tint;
    int textColor = this.textColor;
    int visibility = this.visibility;
    java.lang.String label = this.label;
    android.view.View.OnClickListener listener = this.clickListener;
    int count = this.count;

    int rightIconVisibility = 0;
    int leftIconVisibility = 0;
    boolean hasTextColorRes = false;
    boolean listenerJavaLangObjectNull = false;
    int iconTintColor = 0;
    int textColorFromRes = 0;
    int titleTextColor = 0;

    // an icon without a resource is hidden
    if ((dirtyFlags & 0x81L) != 0) {
      // Example: iconRes 0 makes the right icon GONE, while any non-zero id shows it and is passed
      // to setImageRes below.
      boolean iconResZero = iconRes == 0;
      dirtyFlags |= iconResZero ? 0x8000L : 0x4000L;
      rightIconVisibility = iconResZero ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x82L) != 0) {
      // The left icon takes its image from tint: tint 0 hides it and any other value shows it.
      boolean tintZero = tint == 0;
      dirtyFlags |= tintZero ? 0x800L : 0x400L;
      leftIconVisibility = tintZero ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x88L) != 0) {
      // A non-zero visibility is treated as a colour resource id for the title; zero selects the
      // default text colour instead.
      hasTextColorRes = visibility != 0;
      dirtyFlags |= hasTextColorRes ? 0x2000L : 0x1000L;
    }
    // The row is clickable only when the listener or all-bindings bit is dirty and the listener is
    // non-null.
    listenerJavaLangObjectNull = ((dirtyFlags & 0xa0L) != 0) && (listener) != (null);
    // a zero colour falls back to the default icon tint
    if ((dirtyFlags & 0xc0L) != 0) {
      // Any non-zero count is used as the colour value itself, not as a resource id. Only zero
      // triggers a resource lookup through the left icon.
      boolean hasCount = count != 0;
      dirtyFlags |= hasCount ? 0x200L : 0x100L;
      iconTintColor = hasCount ? count : ViewDataBinding.getColorFromResource(this.leftIcon, ColorIds.defaultIconTint);
    }
    // Bit 0x2000 is set only in the branch where visibility is non-zero, so ContextCompat.getColor
    // never receives 0 here.
    if ((dirtyFlags & 0x2000L) != 0) {
      textColorFromRes = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), visibility);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      titleTextColor = hasTextColorRes ? textColorFromRes : ViewDataBinding.getColorFromResource(this.titleView, ColorIds.defaultTextColor);
    }

    // Views are updated only after all values are derived, and each update is guarded by its own
    // input bits plus 0x80.
    if ((dirtyFlags & 0xc0L) != 0) {
        pelmerel.android.view.ViewExtensionsKt.setTintColor(this.leftIcon, iconTintColor);
    }
    if ((dirtyFlags & 0x82L) != 0) {
        this.leftIcon.setVisibility(leftIconVisibility);
        // Visibility and image change together, so a hidden left icon still receives tint 0 as its
        // resource.
        pelmerel.android.view.ViewExtensionsKt.setImageRes(this.leftIcon, tint);
    }
    if ((dirtyFlags & 0x81L) != 0) {
        this.rightIcon.setVisibility(rightIconVisibility);
        pelmerel.android.view.ViewExtensionsKt.setImageRes(this.rightIcon, iconRes);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.layout, listener, listenerJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        this.titleView.setTextColor(titleTextColor);
    }
    // 0x94 covers label, textColor and all-bindings, and the text is applied after the title
    // colour.
    if ((dirtyFlags & 0x94L) != 0) {
        pelmerel.android.view.ViewExtensionsKt.setTextOrRes(this.titleView, textColor, label);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): iconRes
      flag 1 (0x2L): tint
      flag 2 (0x4L): textColor
      flag 3 (0x8L): visibility
      flag 4 (0x10L): label
      flag 5 (0x20L): listener
      flag 6 (0x40L): count
      flag 7 (0x80L): all bindings
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
