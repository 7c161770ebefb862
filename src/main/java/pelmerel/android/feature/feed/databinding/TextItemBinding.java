/*
 * Binds a single TextView from three variables: a label string, an icon value and a color value.
 * Each setter stores its value, sets its bit in a shared dirty mask, notifies listeners and
 * requests a rebind. executeBindings later takes and clears the mask and updates only the view
 * properties whose inputs changed. The constructor resets the mask to the full-rebind bit, so the
 * first pass applies every value.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.BindingVariables;

public class TextItemBinding extends TextItemBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // One bit per variable; the highest bit forces a full rebind.
  private long mDirtyFlags = -1L;

  public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a one-element array from the layout's views; index 0 is the TextView
    // passed to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Maps incoming variable IDs to setters: titleRes feeds the icon value, title feeds the label
    // and backgroundDrawableRes feeds the color value. The int casts unbox, so passing null for
    // either int variable throws a NullPointerException. Unknown IDs return false.
    if (BindingVariables.titleRes == variableId) {
      setIconValue((int) variable);
    }
    else if (BindingVariables.title == variableId) {
      setLabel((String) variable);
    }
    else if (BindingVariables.backgroundDrawableRes == variableId) {
      setColorValue((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setColorValue(int ColorValue) {
    this.mColorValue = ColorValue;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.colorValue);
    super.requestRebind();
  }

  public void setLabel(String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.label);
    super.requestRebind();
  }

  public void setIconValue(int IconValue) {
    this.mIconValue = IconValue;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.iconValue);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The mask is read and cleared under the same lock the setters use, so a bit set concurrently
    // is either handled in this pass or stays set for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int iconValue = mIconValue;
    java.lang.String label = mLabel;
    int colorValue = mColorValue;
    // 0xc is the color bit 0x4 plus the full-rebind bit 0x8. For example, after only setLabel the
    // mask is 0x2, so the background is left alone.
    if ((dirtyFlags & 0xcL) != 0) {
      TextView textViewTextView = this.textView;
      pelmerel.android.view.ViewExtensionsKt.setBackgroundRes(textViewTextView, colorValue);
    }
    // 0xb covers icon 0x1, label 0x2 and full rebind 0x8, because the text depends on both the
    // icon value and the label. A mask of 0x4 alone skips this call.
    if ((dirtyFlags & 0xbL) != 0) {
      TextView textViewTextView = this.textView;
      pelmerel.android.ui.TextBinder.bindText(textViewTextView, iconValue, label);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the full-rebind bit left by invalidateAll, means executeBindings
      // still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x8 alone passes every guarded check in executeBindings,
      // so the individual bits are not needed.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  // No observable fields are bound.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
