/*
 * Binds a section header's title text and its action button's text, enabled state and click
 * handling from six inputs. Each setter stores a field and marks one bit. executeBindings
 * snapshots the bits and updates only the properties whose inputs changed, with 0x40 forcing all
 * of them. The stored busy flag is inverted before it reaches the button. The button is focusable
 * and clickable only while a listener is set.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.detail.BindingVariables;
import pelmerel.android.ui.TextBinder;

public class ViewHolderDetailSectionTitleWithButtonBindingImpl extends ViewHolderDetailSectionTitleWithButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The root layout from slot 0. The constructor only clears its binding tag.
   */
  private final ConstraintLayout rootLayout;

  // one bit per variable, the top bit forces a full rebind
  private long dirtyFlags = -1L;

  public ViewHolderDetailSectionTitleWithButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the title text at 1 and the button at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewHolderDetailSectionTitleWithButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        , (TextView) bindings[1]
        );
    this.actionButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // buttonTextRes goes to setIconRes, whose value executeBindings uses as the button's text
    // resource. The Integer and Boolean variables are unboxed, so passing null for any of them
    // throws NullPointerException.
    if (BindingVariables.buttonTextRes == variableId) {
      setIconRes((Integer) variable);
    }
    else if (BindingVariables.buttonDisabled == variableId) {
      setBusy((Boolean) variable);
    }
    else if (BindingVariables.buttonText == variableId) {
      setLabel((String) variable);
    }
    else if (BindingVariables.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BindingVariables.titleRes == variableId) {
      setIndex((Integer) variable);
    }
    else if (BindingVariables.title == variableId) {
      setHint((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setBusy(boolean busy) {
    // The busy value is stored in enabled, but executeBindings inverts it, so setBusy(true)
    // disables the button.
    this.enabled = busy;
    synchronized(this) {
      // Bits: 0x1 button resource, 0x2 busy, 0x4 button string, 0x8 listener, 0x10 title resource,
      // 0x20 title string.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.buttonDisabled);
    super.requestRebind();
  }
  public void setLabel(java.lang.String label) {
    this.hint = label;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.buttonText);
    super.requestRebind();
  }
  public void setIconRes(int iconRes) {
    this.position = iconRes;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.buttonTextRes);
    super.requestRebind();
  }
  public void setClickListener(android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.clickListener);
    super.requestRebind();
  }
  public void setHint(java.lang.String hint) {
    this.text = hint;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.title);
    super.requestRebind();
  }
  public void setIndex(int index) {
    this.value = index;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.titleRes);
    super.requestRebind();
  }

  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

      // No observable fields are registered, so there is never a change to handle.
      switch (localFieldId) {

      }

      return false;

  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the field while holding the lock keeps any bit set by a concurrent setter for the
    // next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean enabledInverse = false;
    int index = 0;
    int position = 0;
    java.lang.String hint = null;
    boolean enabled = false;
    android.view.View.OnClickListener clickListener = null;
    boolean clickListenerActionButtonclickListenerNull = false;
    java.lang.String text = null;

    position = this.position;
    enabled = this.enabled;
    hint = this.hint;
    clickListener = this.clickListener;
    index = this.value;
    text = this.text;
    // Each mask pairs input bits with 0x40: busy 0x2 gives 0x42, listener 0x8 gives 0x48, button
    // text 0x1 and 0x4 give 0x45, and title 0x10 and 0x20 give 0x70.
    if ((dirtyFlags & 0x42L) != 0) {
      enabledInverse = !(enabled);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      // True only for a non-null listener. Focusable and clickable both follow it, so setting the
      // listener to null leaves the button neither focusable nor clickable.
      clickListenerActionButtonclickListenerNull = (clickListener) != (null);
    }

    if ((dirtyFlags & 0x42L) != 0) {
      // For example, setBusy(true) gives enabled true and enabledInverse false, so the button is
      // disabled.
      this.actionButton.setEnabled(enabledInverse);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      this.actionButton.setFocusable(clickListenerActionButtonclickListenerNull);
      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.actionButton, clickListener, clickListenerActionButtonclickListenerNull);
    }
    if ((dirtyFlags & 0x45L) != 0) {
      TextBinder.bindText(this.actionButton, position, hint);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      TextBinder.bindText(this.titleText, index, text);
    }
  }

  @Override
  public boolean hasPendingBindings() {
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
        // Replaces pending bits with 0x40, which every mask includes, so the next pass rebinds
        // everything.
        dirtyFlags = 0x40L;
    }
    requestRebind();
  }
}
