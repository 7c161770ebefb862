/*
 * Binds one section title TextView from three values, position, label and enabled, which
 * setVariable receives under the titleRes, title and titleMarkdown ids. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings passes all three values to
 * setTextOrMarkdown whenever any bit is set, so one change rewrites the whole title.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.samplejobs.BindingVariables;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderSampleJobDetailSectionTitleBindingImpl extends ViewHolderSampleJobDetailSectionTitleBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray sparseIncludes = null;
  
  /**
   * Bits: 0x1 position, 0x2 label, 0x4 enabled, 0x8 set by invalidateAll; the initial -1 has all
   * of them set.
   */
  private long dirtyFlags = -1L;
  
  public ViewHolderSampleJobDetailSectionTitleBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includes, sparseIncludes));
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for ids this layout does not declare. A null titleRes or titleMarkdown throws
    // NullPointerException on unboxing, but a null label is passed on.
    if (BindingVariables.titleRes == variableId) {
      setPosition((Integer)variable);
      return true;
    } 
    if (BindingVariables.title == variableId) {
      setLabel((String)variable);
      return true;
    } 
    if (BindingVariables.titleMarkdown == variableId) {
      setEnabled(((Boolean)variable).booleanValue());
      return true;
    } 
    return false;
  }
  
  public void setLabel(String Label) {
    this.label = Label;
    // The bit is set under the same lock executeBindings uses to read and clear the flags, so a
    // change made during a pass is not lost and is picked up by the next pass.
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(BindingVariables.title);
    super.requestRebind();
  }
  
  public void setEnabled(boolean Enabled) {
    this.enabled = Enabled;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(BindingVariables.titleMarkdown);
    super.requestRebind();
  }
  
  public void setPosition(int Position) {
    this.position = Position;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(BindingVariables.titleRes);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    int position = this.position;
    String label = this.label;
    boolean enabled = this.enabled;
    // 0xF covers all four bits; e.g. after setLabel alone flags is 0x2, 0x2 & 0xF is nonzero, and
    // the current position and enabled values are sent along with the new label.
    if ((flags & 0xFL) != 0L)
      ViewExtensionsKt.setTextOrMarkdown(this.titleView, position, label, enabled); 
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
      // 0x8 is inside the 0xF mask, so a full invalidation rebinds the title even if no setter was
      // called.
      this.dirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  private ViewHolderSampleJobDetailSectionTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[0]);
    // Clears the tag mapBindings used to find the view, now that it is held in titleView.
    this.titleView.setTag((Object)null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
