/*
 * Binds a section title TextView from three inputs: a resource id, a string and a markdown flag,
 * which one setTextOrMarkdown call always receives together. Each setter stores its input and sets
 * one dirty bit. executeBindings makes that single call when any input bit or the full-rebind bit
 * 0x8 is set, so changing one input re-renders the title with all three current values.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.detail.BindingVariables;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderDetailSectionTitleBindingImpl extends ViewHolderDetailSectionTitleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ViewHolderDetailSectionTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot holds the single tagged TextView. No other views are looked up by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ViewHolderDetailSectionTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]
    );
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

      // No observable fields are registered, so nothing here ever reports a change.
      switch (localFieldId) {

      }

      return false;

  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock keeps bits that setters set during this pass for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int value = this.value;
    java.lang.String text = this.text;
    boolean enabled = this.enabled;

    // 0xf covers 0x1 value, 0x2 text, 0x4 enabled and 0x8 full rebind. For example, after
    // setEnabled(true) alone the snapshot 0x4 is nonzero, so the title is re-rendered with the
    // stored value and text as well.
    long dirtyFlagsValueTextvalue =  dirtyFlags & 0xfL;

    if (dirtyFlagsValueTextvalue != 0) {
      ViewExtensionsKt.setTextOrMarkdown(this.titleView, value, text, enabled);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 0x8, which always passes the 0xf test.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    // titleMarkdown goes to setEnabled and titleRes to setValue. Both casts unbox, so a null value
    // for either throws NullPointerException. Unknown ids return false.
    if (BindingVariables.titleRes == variableId) {
      setValue((int) variable);
    }
    else if (BindingVariables.title == variableId) {
      setText((String) variable);
    }
    else if (BindingVariables.titleMarkdown == variableId) {
      setEnabled((boolean) variable);
    }
    else {
      return false;
    }
    return true;
  }

  public void setText(String text) {
    this.text = text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.title);
    super.requestRebind();
  }
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.titleMarkdown);
    super.requestRebind();
  }
  public void setValue(int value) {
    this.value = value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.titleRes);
    super.requestRebind();
  }
  // flag mapping
    // flag 0 (0x1L)variable.value
    // flag 1 (0x2L)variable.text
    // flag 2 (0x4L)variable.enabled
}
