/*
 * Binds a title, a text and a click listener onto a ConstraintLayout row. setVariable maps five
 * variable IDs to setters. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits, then applies only the parts whose mask intersects
 * them: the root click listener, the text view and the title view. Each view gets its resource ID
 * and string together through TextBinder.bindText.
 */
package pelmerel.android.feature.esicknote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.esicknote.BR;
import pelmerel.android.ui.TextBinder;

public class TextItemBindingImpl extends TextItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout mboundView0;

  // One bit per variable; 0x20 marks every binding as dirty.
  private long mDirtyFlags = -1L;

  public TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings collects three views: the root at 0, title at 1 and text at 2, matching the
    // order passed to super.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Starts with every binding dirty so the first pass sets all three parts.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.titleRes == variableId) {
      // The Integer is unboxed for the int setter, so a null value throws NullPointerException;
      // the same holds for textRes.
      setTitleRes((Integer) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.action == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.textRes == variableId) {
      setTextRes((Integer) variable);
    }
    else if (BR.text == variableId) {
      setText((String) variable);
    }
    else {
      // Unknown IDs return false so the caller can tell the layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.action);
    super.requestRebind();
  }
  public void setText(String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }
  public void setTextRes(int TextRes) {
    this.mTextRes = TextRes;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.textRes);
    super.requestRebind();
  }
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  public void setTitleRes(int TitleRes) {
    this.mTitleRes = TitleRes;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleRes);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a bit set by a concurrent setter after the
    // snapshot survives for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = null;
    android.view.View.OnClickListener clickListener = null;
    int textRes = 0;
    String title = null;
    int titleRes = 0;

    titleRes = mTitleRes;
    title = mTitle;
    clickListener = mClickListener;
    textRes = mTextRes;
    text = mText;

    // Bits are titleRes 0x1, title 0x2, action 0x4, textRes 0x8, text 0x10, all 0x20. Example:
    // setText alone leaves 0x10, which hits only 0x38, so the text view is rebound while the title
    // and listener are left alone.
    if ((dirtyFlags & 0x24L) != 0) {
      this.mboundView0.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      TextBinder.bindText(this.text,textRes,text);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      TextBinder.bindText(this.title,titleRes,title);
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
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so field changes never trigger a
    // rebind.
    return false;
  }
}
