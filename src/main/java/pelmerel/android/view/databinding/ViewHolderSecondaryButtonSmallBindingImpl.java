/*
 * Binds a ConstraintLayout container and a MaterialButton to a click listener, an int, a disabled
 * flag and a label. Only the button receives bound values. Setters write the fields from
 * ConstraintButtonBinding, set a dirty bit and request a rebind. executeBindings then snapshots
 * the bits and updates the button's enabled state, its focusability and click listener, and its
 * text, each only when its inputs or the all-bindings bit 0x10 changed. The constructor's
 * invalidateAll makes the first pass apply every value.
 */
package pelmerel.android.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pelmerel.android.view.BindingIds;

public class ViewHolderSecondaryButtonSmallBindingImpl extends ConstraintButtonBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = null;

  private long dirtyFlags = -1;

  public ViewHolderSecondaryButtonSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Gathers 2 tagged views: index 0 is the container and 1 is the button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
  }

  private ViewHolderSecondaryButtonSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (MaterialButton) bindings[1]
        );
    // Clears the tags that mapBindings used to locate each view.
    this.container.setTag(null);
    this.button.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingIds.clickListener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else if (BindingIds.textRes == variableId) {
      setTextColor((java.lang.Integer) variable);
    }
    else if (BindingIds.disabled == variableId) {
      setDisabled((java.lang.Boolean) variable);
    }
    else if (BindingIds.text == variableId) {
      setLabel((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(View.OnClickListener Listener) {
        this.clickListener = Listener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged only informs property callbacks; the button itself changes in the
    // scheduled pass.
    notifyPropertyChanged(BindingIds.listener);
    super.requestRebind();
  }
  public void setDisabled(boolean Disabled) {
    this.disabled = Disabled;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.disabled);
    super.requestRebind();
  }
  public void setLabel(String Label) {
    this.label = Label;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.text);
    super.requestRebind();
  }
  public void setTextColor(int TextColor) {
    this.textColor = TextColor;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.textRes);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the bits under the lock, so a setter that runs mid-pass triggers
      // another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = clickListener;
    int textColor = this.textColor;
    boolean disabled = this.disabled;
    java.lang.String label = this.label;

    boolean JavaDataBindingComponentclickListenerJavaLangObjectNull = false;
    boolean androidDatabindingAdaptersViewBindingAdapterisEnabledButtonDisabled = false;
    boolean textOrRes = false;

    JavaDataBindingComponentclickListenerJavaLangObjectNull = ((dirtyFlags & 0x11L) != 0) && (listener) != (null);
    textOrRes = (dirtyFlags & 0x1aL) != 0;
    // This variable first records whether disabled or all-bindings is dirty, then holds the
    // negated flag. For example, disabled false leads to setEnabled(true).
    androidDatabindingAdaptersViewBindingAdapterisEnabledButtonDisabled = (dirtyFlags & 0x14L) != 0;
    if (androidDatabindingAdaptersViewBindingAdapterisEnabledButtonDisabled) {
      {
        androidDatabindingAdaptersViewBindingAdapterisEnabledButtonDisabled = !(disabled);
      }
    }
    if((dirtyFlags & 0x14L) != 0) {
      this.button.setEnabled(androidDatabindingAdaptersViewBindingAdapterisEnabledButtonDisabled);
    }
    if((dirtyFlags & 0x11L) != 0) {
      // The listener is set on the button, not the container, and a null listener leaves the
      // button neither focusable nor clickable.
      this.button.setFocusable(JavaDataBindingComponentclickListenerJavaLangObjectNull);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.button, listener, JavaDataBindingComponentclickListenerJavaLangObjectNull);
    }
    if (textOrRes) {
      // 0x1a covers label, textColor or all-bindings, so both are reapplied whenever either
      // changes.
      pelmerel.android.view.ViewExtensionsKt.setTextOrRes(this.button, textColor, label);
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
        // Replaces pending bits with 0x10, which every guard in executeBindings includes.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): textColor
      flag 2 (0x4L): disabled
      flag 3 (0x8L): label
      flag 4 (0x10L): all bindings
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
