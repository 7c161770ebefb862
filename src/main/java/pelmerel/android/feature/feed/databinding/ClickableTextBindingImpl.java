/*
 * Binds a text string to the title view and a click listener to the root ConstraintLayout. Each
 * setter stores its value, ORs one bit into mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings later takes and clears the flags under the object's lock and updates only the
 * views whose bits are set. Bit 0x01 is the text, 0x02 is the listener and 0x04 marks a full
 * refresh.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.BR;
import pelmerel.android.feature.feed.R;

public class ClickableTextBindingImpl extends ClickableTextBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is the view the constructor casts to the ImageView passed as icon.
    sViewsWithIds.put(R.id.actionIcon, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x04.
   */
  private long mDirtyFlags = -1;

  public ClickableTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root container, 1 is the title and 2 is the icon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ClickableTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x04 alone refreshes both views, because executeBindings tests 0x06 for the listener and
      // 0x05 for the text, and both masks include it.
      mDirtyFlags = 0x04;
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
    // A value for BR.date goes to setText. An unknown ID returns false and changes nothing. A
    // non-null value of the wrong type throws ClassCastException.
    if (BR.date == variableId) {
      setText((String) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x02;
    }
    // Observers are told of the change first, and then requestRebind schedules executeBindings.
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x01;
    }
    notifyPropertyChanged(BR.date);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock means a setter that runs during this pass sets its bit
      // again and gets another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = this.text;
    android.view.View.OnClickListener clickListener = this.clickListener;
    boolean clickListenerjavaLangObjectnull = false;
    // Example: after only setClickListener, dirtyFlags is 0x02. 0x02 & 0x06 is nonzero, so the
    // listener is rebound, while 0x02 & 0x05 is zero, so the title keeps its current text.
    if ((dirtyFlags & 0x06L) != 0) {
      // A null listener yields false, so setOnClick leaves the container not clickable.
      clickListenerjavaLangObjectnull = (clickListener) != (null);
    }
    if ((dirtyFlags & 0x06L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.container, clickListener, clickListenerjavaLangObjectnull);
    }
    if ((dirtyFlags & 0x05L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, text);
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
