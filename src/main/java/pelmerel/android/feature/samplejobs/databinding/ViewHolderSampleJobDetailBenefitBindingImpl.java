/*
 * Data binding for a benefit card whose layout has no variables and no expressions. It keeps only
 * a dirty flag: construction and invalidateAll set it and request a rebind, and executeBindings
 * just clears it, so hasPendingBindings becomes false after the first pass.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class ViewHolderSampleJobDetailBenefitBindingImpl extends ViewHolderSampleJobDetailBenefitBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray sparseIncludes = null;
  
  private final MaterialCardView cardView;
  
  private long dirtyFlags = -1L;
  
  public ViewHolderSampleJobDetailBenefitBindingImpl(DataBindingComponent bindingComponent, View view) {
    // One slot is mapped, and slot 0 holds the card view.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includes, sparseIncludes));
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and stores nothing, because there is no variable to set.
    return true;
  }
  
  private ViewHolderSampleJobDetailBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.cardView = (MaterialCardView)bindings[0];
    // Clears the tag mapBindings used to find the card, now that the view is held in a field.
    this.cardView.setTag((Object)null);
    // Links this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
