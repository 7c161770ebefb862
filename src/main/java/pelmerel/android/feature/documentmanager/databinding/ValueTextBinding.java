/*
 * Data binding whose root is a single TextView. setValue and setLabel store into BaseValueBinding
 * fields, set a dirty bit and request a rebind. executeBindings passes both values to
 * TextBinder.bindText whenever any bit is set.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.documentmanager.BindingIds;
import pelmerel.android.ui.TextBinder;

public class ValueTextBinding extends BaseValueBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final TextView textView;

  /**
   * Bits: 0x1 value, 0x2 label, 0x4 full rebind from invalidateAll; -1 until the constructor calls
   * it.
   */
  private long mDirtyFlags = -1;

  public ValueTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Only one slot is mapped: the root itself, which becomes textView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ValueTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.textView = (TextView) bindings[0];
    this.textView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills the text view.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The textResId key routes to setValue and text to setLabel; other keys return false, and a
    // null value for textResId throws on unboxing.
    if (BindingIds.textResId == variableId) {
      setValue((int) variable);
    }
    else if (BindingIds.text == variableId) {
      setLabel((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLabel(@Nullable String label) {
    this.label = label;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.text);
    super.requestRebind();
  }
  public void setValue(int value) {
    this.value = value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.textResId);
    super.requestRebind();
  }

  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

      switch (localFieldId) {

      }

      return false;

  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock so a setter called during binding still
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int value = this.value;
    java.lang.String label = this.label;

    // 0x7 covers all three bits, so any change rebinds value and label together; e.g.
    // setLabel("x") leaves 0x2, and 0x2 & 0x7 is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {

        TextBinder.bindText(this.textView, value, label);	
    }

  }
}
