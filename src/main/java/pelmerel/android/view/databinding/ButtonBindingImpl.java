/*
 * Binds a single MaterialButton inside a ConstraintLayout root to a click listener, an enabled
 * flag, a count and a label. Each setter stores its value, ORs one bit into dirtyFlags under the
 * instance lock, notifies the property and requests a rebind. executeBindings later takes and
 * clears the bits and pushes only the affected values to the button. Bit 0x10 is set by
 * invalidateAll and is part of every mask, so a full pass updates everything.
 */
package pelmerel.android.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import pelmerel.android.view.BindingIds;
import pelmerel.android.view.ViewExtensionsKt;

public class ButtonBindingImpl extends ButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x10 before any
   * pass runs.
   */
  private long dirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): textRes
      flag 2 (0x4L): disabled
      flag 3 (0x8L): label
    flag mapping end*/

  public ButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects two views from root: index 0 is the ConstraintLayout root and index 1
    // the button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
      bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        );
    this.button.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only when variableId matches one of the four ids. A null passed for the int or
    // boolean ids throws NullPointerException on unboxing.
    boolean variableSet = true;
    if (BindingIds.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BindingIds.textRes == variableId) {
      setCount((int) variable);
    }
    else if (BindingIds.disabled == variableId) {
      setEnabled((boolean) variable);
    }
    else if (BindingIds.text == variableId) {
      setLabel((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.clickListener);
    super.requestRebind();
  }

  /**
   * The stored value is negated when applied, so passing true disables the button; setVariable
   * reaches this setter through the disabled id.
   */
  public void setEnabled(boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.disabled);
    super.requestRebind();
  }

  public void setLabel(@Nullable String Label) {
    this.label = Label;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.text);
    super.requestRebind();
  }

  /**
   * count is later passed with label to setTextOrRes, and the change is announced under the
   * textRes id.
   */
  public void setCount(int Count) {
    this.count = Count;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.textRes);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setter that runs during this pass
    // marks bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    int count = this.count;
    boolean enabled = this.enabled;
    java.lang.String label = this.label;
    boolean clickListenerNull = false;
    boolean enabledBoolean0x1 = false;
    if ((dirtyFlags & 0x11L) != 0) {
      // read clickListener != null
      clickListenerNull = (clickListener) != (null);
    }
    if ((dirtyFlags & 0x14L) != 0)  {
        // read !enabled
        enabledBoolean0x1 = !enabled;
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.button.setEnabled(enabledBoolean0x1);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.button.setFocusable(clickListenerNull);
      ViewBindingAdapter.setOnClick(this.button, clickListener, clickListenerNull);
    }
    // Mask 0x1a covers count (0x2), label (0x8) and the full-pass bit. So setLabel alone (0x8)
    // reaches here, while it does not match 0x11 or 0x14.
    if ((dirtyFlags & 0x1aL) != 0) {
      ViewExtensionsKt.setTextOrRes(this.button, count, label);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from construction until the first pass, and again after any setter until the next
    // pass.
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
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
