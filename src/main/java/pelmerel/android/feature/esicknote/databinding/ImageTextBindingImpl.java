/*
 * Binds an image path and a ResultCallback to a single ImageView and hands loading to
 * ViewExtensionsKt.loadImage. setVariable routes imagePath to setText and loadingResult to
 * setState. Each setter records a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and, if any relevant bit is set, calls loadImage with both
 * current values.
 */
package pelmerel.android.feature.esicknote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.esicknote.BR;
import pelmerel.android.view.ResultCallback;
import pelmerel.android.view.ViewExtensionsKt;

public class ImageTextBindingImpl extends ImageTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout mboundView0;

  private final ImageView mboundView1;

  // One bit per variable; 0x4 marks every binding as dirty.
  private long mDirtyFlags = -1L;

  public ImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings collects two views, the root at index 0 and the ImageView at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks every binding dirty so the first pass loads the image even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.imagePath == variableId) {
      setText((String) variable);
    }
    else if (BR.loadingResult == variableId) {
      setState((ResultCallback) variable);
    }
    else {
      // An unknown variable ID returns false, letting callers such as an Epoxy model detect a
      // variable the layout lacks.
      variableSet = false;
    }
    return variableSet;
  }

  public void setText(String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imagePath);
    super.requestRebind();
  }
  public void setState(ResultCallback State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loadingResult);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together under the lock, so a setter running on another thread
    // between them is not lost; its bit waits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = null;
    ResultCallback state = null;

    text = mText;
    state = mState;

    // 0x7 covers imagePath (0x1), loadingResult (0x2) and the invalidate-all bit. For example,
    // setState alone gives 0x2 & 0x7 = 0x2, and loadImage still receives the current text too.
    if ((dirtyFlags & 0x7L) != 0) {
      ViewExtensionsKt.loadImage(this.mboundView1,text,state);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
