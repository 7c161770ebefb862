/*
 * Binds a single MaterialButton, which is the layout root, to a click listener, an int, a disabled
 * flag and a String. Setters write fields inherited from CheckButtonBinding, set a dirty bit and
 * request a rebind. executeBindings snapshots the bits and updates enablement, focusability
 * together with the click listener, and the text. Each update runs only when its inputs or the
 * all-bindings bit 0x10 changed. The constructor's invalidateAll makes the first pass apply every
 * value.
 */
package pelmerel.android.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pelmerel.android.view.BindingIds;

public class ViewHolderSecondaryButtonRoundedBindingImpl extends CheckButtonBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = null;

  private long dirtyFlags = -1;

  public ViewHolderSecondaryButtonRoundedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Gathers the single tagged view, the button at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
  }

  private ViewHolderSecondaryButtonRoundedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[0]
        );
    this.button.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingIds.clickListener == variableId) {
      setListener((View.OnClickListener) variable);
    }
    else if (BindingIds.textRes == variableId) {
      setTint((java.lang.Integer) variable);
    }
    else if (BindingIds.disabled == variableId) {
      setDisabled((java.lang.Boolean) variable);
    }
    else if (BindingIds.text == variableId) {
      setText((java.lang.String) variable);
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
    notifyPropertyChanged(BindingIds.clickListener);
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
  public void setText(String Text) {
    this.text = Text;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.text);
    super.requestRebind();
  }
  public void setTint(int Tint) {
    this.tint = Tint;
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
      // Snapshots and clears the bits under the lock, so a concurrent setter schedules its own
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener Listener = clickListener;
    int Tint = tint;
    boolean Disabled = disabled;
    java.lang.String Text = text;

    boolean JavaDataBindingComponentclickListenerJavaLangObjectNull = false;
    boolean androidDatabindingAdaptersViewBindingAdapterisEnabledButtonDisabled = false;
    boolean textOrRes = false;

    // Both focusable and clickable follow whether a listener is set while the listener or
    // all-bindings bit is dirty.
    JavaDataBindingComponentclickListenerJavaLangObjectNull = ((dirtyFlags & 0x11L) != 0) && (Listener) != (null);
    textOrRes = (dirtyFlags & 0x1aL) != 0;
    // This variable first records whether disabled or all-bindings is dirty, then is overwritten
    // with the negated flag. For example, Disabled true leads to setEnabled(false).
    androidDatabindingAdaptersViewBindingAdapterisEnabledButtonDisabled = (dirtyFlags & 0x14L) != 0;
    if (androidDatabindingAdaptersViewBindingAdapterisEnabledButtonDisabled) {
      {
        androidDatabindingAdaptersViewBindingAdapterisEnabledButtonDisabled = !(Disabled);
      }
    }
    if((dirtyFlags & 0x14L) != 0) {
      this.button.setEnabled(androidDatabindingAdaptersViewBindingAdapterisEnabledButtonDisabled);
    }
    if((dirtyFlags & 0x11L) != 0) {
      // A null listener leaves the button neither focusable nor clickable.
      this.button.setFocusable(JavaDataBindingComponentclickListenerJavaLangObjectNull);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.button, Listener, JavaDataBindingComponentclickListenerJavaLangObjectNull);
    }
    // 0x1a covers text, tint or all-bindings, so both values are reapplied together.
    if (textOrRes) {
      pelmerel.android.view.ViewExtensionsKt.setTextOrRes(this.button, Tint, Text);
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
        // 0x10 is included in every guard in executeBindings, so one pass refreshes enablement,
        // listener and text.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): Listener
      flag 1 (0x2L): Tint
      flag 2 (0x4L): Disabled
      flag 3 (0x8L): Text
      flag 4 (0x10L): all bindings
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
