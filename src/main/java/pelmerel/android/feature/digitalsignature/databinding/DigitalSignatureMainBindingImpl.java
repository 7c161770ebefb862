/*
 * Binding implementation for the main layout, which has no variables or expressions. It maps five
 * views by id, plus the root, into fixed slots and passes them to the base constructor. Dirty
 * tracking holds only the invalidate bit, and executeBindings clears it without touching any view.
 */
package pelmerel.android.feature.digitalsignature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.digitalsignature.DigitalSignatureDestinations;

public class DigitalSignatureMainBindingImpl extends DigitalSignatureMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the indices read in the private constructor: toolbar 1, icon 2,
    // title 3, subtitle 4, submit 5.
    sViewsWithIds.put(DigitalSignatureDestinations.toolbar, 1);
    sViewsWithIds.put(DigitalSignatureDestinations.iconView, 2);
    sViewsWithIds.put(DigitalSignatureDestinations.titleView, 3);
    sViewsWithIds.put(DigitalSignatureDestinations.subtitleView, 4);
    sViewsWithIds.put(DigitalSignatureDestinations.submitButton, 5);
  }

  private long mDirtyFlags = -1L;

  public DigitalSignatureMainBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root in slot 0 and the five id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DigitalSignatureMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (TextView) bindings[3]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Only the root carried a binding tag, so it is the only tag cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The only dirty bit this binding uses; hasPendingBindings stays true until executeBindings
      // runs.
      mDirtyFlags = 0x1L;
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
    // Returns true for every id and ignores the value; no field here holds variables.
    return true;
  }

  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

      switch (localFieldId) {

      }

      // There are no observed fields, so this always reports no change.
      return false;

  }


  @Override
  protected void executeBindings() {
    // This layout has no bound expressions; only the dirty state is cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
