/*
 * Maps the chip item layout, whose root is the Chip itself, into the base class, and runs the
 * one-flag rebind cycle, which has no view to update. The constructor clears the root's tag, marks
 * everything dirty and requests a rebind, after which executeBindings only resets the flag.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewHolderFeedbackOptionChipItemBindingImpl extends ViewHolderFeedbackOptionChipItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No ID table is needed, because the single slot is the root Chip.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1;

  public ViewHolderFeedbackOptionChipItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, slot 0, which is the Chip cast in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewHolderFeedbackOptionChipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.chip.Chip) bindings[0]
      );
    this.chip.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // There are no variables, so one bit stands for the whole layout.
      mDirtyFlags = 0x01;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags here is what makes hasPendingBindings return false after the first pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
