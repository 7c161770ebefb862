/*
 * Binds a ConstraintLayout container and a TextView to two values, an int and a String, which are
 * always applied together through setTextOrRes. Each setter sets its dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits, then reapplies both values if either
 * value or the all-bindings bit 0x4 is set.
 */
package pelmerel.android.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.view.BindingIds;

public class TextLayoutBinding extends TextBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = null;

  private long dirtyFlags = -1;

  private final ConstraintLayout container;

  public TextLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Gathers 2 tagged views: index 0 is the container and 1 is the text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
  }

  private TextLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Sets 0x4 so the first pass applies both values even if neither was set.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingIds.textRes == variableId) {
      setTextColor((java.lang.Integer) variable);
    }
    else if (BindingIds.text == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setText(String Text) {
    this.text = Text;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.text);
    super.requestRebind();
  }
  public void setTextColor(int TextColor) {
    this.textColor = TextColor;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.textRes);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so a setter that arrives mid-pass gets another
    // pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int textColor = this.textColor;
    java.lang.String text = this.text;

    boolean textOrRes = false;

    // 0x7 covers every bit in use, so any pending change reapplies both values. For example,
    // calling only setText (0x2) still passes the current textColor along with the text.
    textOrRes = (dirtyFlags & 0x7L) != 0;
    if (textOrRes) {
      pelmerel.android.view.ViewExtensionsKt.setTextOrRes(this.textView, textColor, text);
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
        // Replaces any pending bits with 0x4, which alone passes the guard in executeBindings.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): textColor
      flag 1 (0x2L): text
      flag 2 (0x4L): all bindings
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
