package pelmerel.android.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.view.BindingIds;

/**
 * Binds layout view_check_box, whose root is the check box itself: level sets its content
 * description, ordinal and label its text, checked its state. The layout binds clickListener to no
 * view: the screen sets the check box's own click listener.
 */
public class CheckBoxBindingImpl extends CheckBoxBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Dirty bits: 0x1 level, 0x2 checked, 0x4 clickListener, 0x8 ordinal, 0x10 label, 0x20
   * everything.
   */
  private long dirtyFlags = -1L;

  public CheckBoxBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One view is mapped. Index 0 is both the root and the check box.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
      bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[0]
        );
    this.checkBox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BindingIds.level == variableId) {
      setLevel((Integer) variable);
    } else if (BindingIds.checked == variableId) {
      setChecked((Boolean) variable);
    } else if (BindingIds.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else if (BindingIds.ordinal == variableId) {
      setOrdinal((Integer) variable);
    } else if (BindingIds.label == variableId) {
      setLabel((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLevel(int Level) {
    this.level = Level;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.level);
    super.requestRebind();
  }

  public void setChecked(boolean Checked) {
    this.checked = Checked;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.checked);
    super.requestRebind();
  }

  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.clickListener);
    super.requestRebind();
  }

  @Override
  public void setOrdinal(int Ordinal) {
    this.ordinal = Ordinal;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.ordinal);
    super.requestRebind();
  }

  public void setLabel(@Nullable String Label) {
    this.label = Label;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.label);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int level = this.level;
    boolean checked = this.checked;
    int ordinal = this.ordinal;
    String label = this.label;

    if ((dirtyFlags & 0x22L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      pelmerel.android.view.ViewExtensionsKt.setContentDescriptionRes(this.checkBox, level);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      pelmerel.android.view.ViewExtensionsKt.setTextOrRes(this.checkBox, ordinal, label);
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
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
