/*
 * Fills FeedRowBinding's fields from the row layout and keeps one dirty flag for the rebind cycle.
 * Because the layout declares no variables, executeBindings only clears that flag. Slot 0 is the
 * root ConstraintLayout passed as container, and the rest come from the ID table.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.R;

public class FeedRowBindingImpl extends FeedRowBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Through the constructor's casts, rowIcon becomes icon, bodyText becomes subtitle and
    // titleText becomes title.
    sViewsWithIds.put(R.id.rowIcon, 1);
    sViewsWithIds.put(R.id.bodyText, 2);
    sViewsWithIds.put(R.id.titleText, 3);
  }

  private long mDirtyFlags = -1;

  public FeedRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three registered IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FeedRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      );
    this.container.setTag(null);
    setRootTag(root);
    // The first rebind has nothing to write, but it clears the flag so hasPendingBindings turns
    // false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
