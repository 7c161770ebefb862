/*
 * Fills FeedHeaderBinding's view fields from the header layout and keeps the dirty-flag state that
 * the rebind cycle checks. The layout declares no variables, so the only flag is 0x01 from
 * invalidateAll, and executeBindings just takes and clears that flag without touching any view.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.R;

public class FeedHeaderBindingImpl extends FeedHeaderBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Through the constructor's casts, headerIcon becomes icon, headerSubtitle becomes subtitle,
    // titleText becomes title and bodyText becomes description.
    sViewsWithIds.put(R.id.headerIcon, 1);
    sViewsWithIds.put(R.id.headerSubtitle, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.bodyText, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout container;

  private long mDirtyFlags = -1;

  public FeedHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root ConstraintLayout, and 1 to 4 are the IDs registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FeedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit covers the whole layout, because there are no variables to track separately.
      mDirtyFlags = 0x01;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the first executeBindings clears the flag, and again
      // after each invalidateAll.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes are ignored.
        return false;
    }
}
