/*
 * Binds a layout with two labels to one click-listener variable. setClickListener stores the
 * listener, marks bit 0 of the dirty mask and requests a rebind. executeBindings clears the mask
 * under the lock and attaches the listener to the first label only. invalidateAll sets bit 1
 * instead, so the listener is applied again on the first pass after construction.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.documentmanager.BR;
import pelmerel.android.feature.documentmanager.DocumentManagerNavIds;

public class DocumentButtonBinding extends DocumentSelectBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the second label is found by id; slot 0 (the root) and slot 1 (the first label) have no
    // entry here.
    sViewsWithIds.put(DocumentManagerNavIds.secondLabel, 2);
  }

  private final ConstraintLayout mboundView0;

  // bit 0: clickListener, bit 1: invalidate all
  private long mDirtyFlags = -1L;

  public DocumentButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root at 0, first label at 1, second label at 2, matching the casts in the
    // private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DocumentButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.firstLabel.setTag(null);
    // The root is kept only so its tag can be cleared; nothing else in this class reads it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the invalidate-all bit; the 0x3 mask in executeBindings includes it, so the
      // listener is reapplied.
      mDirtyFlags = 2;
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
    // Only BR.clickListener is accepted; any other id leaves the binding unchanged and returns
    // false.
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.mClickListener;
    // Mask 0x3 covers the listener bit and the invalidate-all bit, so either a new listener or a
    // full refresh reattaches it.
    if ((dirtyFlags & 0x3L) != 0) {
      this.firstLabel.setOnClickListener(clickListener);
    }
  }
}
