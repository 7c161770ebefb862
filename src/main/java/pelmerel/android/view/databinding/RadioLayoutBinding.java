/*
 * Binds a row made of a LinearLayout, a ConstraintLayout container, a RadioButton and a value
 * TextView. The checked state picks both the container background and the button's check. The
 * listener goes on the container. Hint with index, and label with tint, are each passed to
 * setTextOrRes for the button and the value text. Count becomes the button's content-description
 * resource. Each setter marks one dirty bit and requests a rebind; executeBindings applies only
 * the groups whose bits are set, and 0x80 stands for all of them.
 */
package pelmerel.android.view.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.view.BindingIds;
import pelmerel.android.view.DrawableIds;

public class RadioLayoutBinding extends RadioButtonBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = null;

  private long dirtyFlags = -1;

  private final LinearLayout rowLayout;

  private final ConstraintLayout container;

  private final TextView valueView;

  public RadioLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Gathers 4 tagged views: index 0 is the outer LinearLayout, 1 the container, 2 the radio
    // button and 3 the value text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  private RadioLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The RadioButton at index 2 is passed to the base class, which owns the public button field.
    super(bindingComponent, root, 0
        , (RadioButton) bindings[2]
        );
    this.rowLayout = (LinearLayout) bindings[0];
    this.rowLayout.setTag(null);
    this.container = (ConstraintLayout) bindings[1];
    this.container.setTag(null);
    this.valueView = (TextView) bindings[3];
    this.valueView.setTag(null);
    this.button.setTag(null);
    setRootTag(root);
    // Sets 0x80 so the first pass binds background, check, listener, both texts and the content
    // description.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingIds.contentDescriptionRes == variableId) {
      setCount((java.lang.Integer) variable);
    }
    else if (BindingIds.descriptionRes == variableId) {
      setTint((java.lang.Integer) variable);
    }
    else if (BindingIds.checked == variableId) {
      setChecked((java.lang.Boolean) variable);
    }
    else if (BindingIds.clickListener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else if (BindingIds.titleRes == variableId) {
      setIndex((java.lang.Integer) variable);
    }
    else if (BindingIds.title == variableId) {
      setHint((java.lang.String) variable);
    }
    else if (BindingIds.description == variableId) {
      setLabel((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChecked(boolean Checked) {
    this.checked = Checked;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // notifyPropertyChanged only informs registered property callbacks; the views change later, in
    // the scheduled pass.
    notifyPropertyChanged(BindingIds.checked);
    super.requestRebind();
  }
  public void setListener(View.OnClickListener Listener) {
    this.clickListener = Listener;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.listener);
    super.requestRebind();
  }
  public void setCount(int Count) {
    this.count = Count;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.contentDescriptionRes);
    super.requestRebind();
  }
  public void setLabel(String Label) {
    this.label = Label;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingIds.valueText);
    super.requestRebind();
  }
  public void setTint(int Tint) {
    this.tint = Tint;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.valueTextRes);
    super.requestRebind();
  }
  public void setHint(String Hint) {
    this.hint = Hint;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.title);
    super.requestRebind();
  }
  public void setIndex(int Index) {
    this.index = Index;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.titleRes);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the bits under the lock, so a setter that runs during this pass still
      // schedules a new one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int count = this.count;
    int tint = this.tint;
    boolean checked = this.checked;
    android.view.View.OnClickListener listener = clickListener;
    int index = this.index;
    java.lang.String hint = this.hint;
    java.lang.String label = this.label;

    Drawable rowBackground = null;
    boolean listenerJavaLangObjectNull = false;

    // the row background follows the checked state
    if ((dirtyFlags & 0x84L) != 0) {
      // Example: checked true loads selectedBackground and false loads unselectedBackground, both
      // through AppCompatResources with the container's context.
      dirtyFlags |= checked ? 0x200L : 0x100L;
      rowBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.container.getContext(),
          checked ? DrawableIds.selectedBackground : DrawableIds.unselectedBackground);
    }
    // The container is clickable only when the listener or all-bindings bit is dirty and the
    // listener is non-null.
    listenerJavaLangObjectNull = ((dirtyFlags & 0x88L) != 0) && (listener) != (null);
    if ((dirtyFlags & 0x84L) != 0) {
      // Background and check are applied under the same guard, so a pass that changes checked
      // updates both together.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, rowBackground);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.button, checked);
    }
    if((dirtyFlags & 0x88L) != 0) {
            // The listener goes on the container rather than the button, so taps anywhere on the
            // container reach it.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.container, listener, listenerJavaLangObjectNull);
    }
    // 0xc2 covers label, tint and all-bindings, and both values are reapplied when either changes.
    if ((dirtyFlags & 0xc2L) != 0) {
      pelmerel.android.view.ViewExtensionsKt.setTextOrRes(this.valueView, tint, label);
    }
    if((dirtyFlags & 0x81L) != 0) {
      // 0x81 covers count or all-bindings.
      pelmerel.android.view.ViewExtensionsKt.setContentDescriptionRes(this.button, count);
    }
    if ((dirtyFlags & 0xb0L) != 0) {
      // 0xb0 covers index, hint or all-bindings, and supplies the radio button's own text.
      pelmerel.android.view.ViewExtensionsKt.setTextOrRes(this.button, index, hint);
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
        // This bit is what every guard in executeBindings includes, so one pass refreshes the
        // whole row.
        dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): count
      flag 1 (0x2L): tint
      flag 2 (0x4L): checked
      flag 3 (0x8L): listener
      flag 4 (0x10L): index
      flag 5 (0x20L): hint
      flag 6 (0x40L): label
      flag 7 (0x80L): all bindings
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
