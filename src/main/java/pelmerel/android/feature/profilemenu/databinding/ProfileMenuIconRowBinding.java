/*
 * Binds a row with an icon and a label that declares no variables, so a rebind only clears the
 * dirty mask. invalidateAll marks the mask and requests a rebind, and executeBindings zeroes it,
 * after which hasPendingBindings reports false. The icon and label are found by id through
 * sViewsWithIds as slots 1 and 2, and slot 0 is the root layout.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.profilemenu.ProfileMenuIds;

public class ProfileMenuIconRowBinding extends ProfileMenuIconBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Every bit starts set until invalidateAll() runs.
   */
  private long dirtyFlags = -1L;

  public ProfileMenuIconRowBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are three slots: the root layout, the icon and the label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProfileMenuIconRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]
        , (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Only the root's tag is cleared, because the icon and label are located by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks the binding as pending, and 1 is the only bit this class uses.
      dirtyFlags = 1L;
    }
    requestRebind();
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

  // This layout has no variables; every id is reported as set.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written, so clearing the mask is the whole pass.
      dirtyFlags = 0;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ProfileMenuIds.rowIcon, 1);
    sViewsWithIds.put(ProfileMenuIds.rowLabel, 2);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
