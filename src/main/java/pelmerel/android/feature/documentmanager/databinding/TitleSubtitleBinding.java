/*
 * Data binding for a clickable ConstraintLayout with a title and a subtitle TextView, storing its
 * inputs in BaseTextBinding fields. Each setter records a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock and touches only the affected
 * views: the container's click handling, the subtitle text from textRes and text, the title's text
 * color from count, and the title text from colorRes and label. invalidateAll sets 0x40, which
 * every check includes.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.documentmanager.BindingIds;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class TitleSubtitleBinding extends BaseTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout container;

  @NonNull
  private final TextView subtitle;

  /**
   * Bits: 0x1 setTitleRes, 0x2 setCount, 0x4 setLabel, 0x8 setClickListener, 0x10 setSubtitleRes,
   * 0x20 setSubtitleText, 0x40 full rebind; -1 until the constructor's invalidateAll sets 0x40.
   */
  private long mDirtyFlags = -1;

  public TitleSubtitleBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots: 0 the container, 1 the subtitle, and 2 the title passed to
    // BaseTextBinding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TitleSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        ,(TextView) bindings[2]
        );
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.subtitle = (TextView) bindings[1];
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Maps each BindingIds key to its setter, e.g. statusTextRes to setTitleRes and textResId to
    // setSubtitleRes; unknown keys return false, and a null int variable throws on unboxing.
    boolean variableSet = true;
    if (BindingIds.statusTextRes == variableId) {
      setTitleRes((int) variable);
    }
    else if (BindingIds.count == variableId) {
      setCount((int) variable);
    }
    else if (BindingIds.label == variableId) {
      setLabel((String) variable);
    }
    else if (BindingIds.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BindingIds.textResId == variableId) {
      setSubtitleRes((int) variable);
    }
    else if (BindingIds.text == variableId) {
      setSubtitleText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.clickListener);
    super.requestRebind();
  }
  public void setCount(int count) {
    // count feeds setTextColorRes on the title, not the title's text.
    this.count = count;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.count);
    super.requestRebind();
  }
  public void setLabel(@Nullable String label) {
    this.label = label;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.label);
    super.requestRebind();
  }
  public void setTitleRes(int colorRes) {
    // setTitleRes stores into colorRes, which executeBindings passes to bindText for the title
    // together with label under bits 0x1 and 0x4.
    this.colorRes = colorRes;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.statusTextRes);
    super.requestRebind();
  }
  public void setSubtitleRes(int textRes) {
    this.textRes = textRes;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.textResId);
    super.requestRebind();
  }
  public void setSubtitleText(@Nullable String text) {
    this.text = text;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.text);
    super.requestRebind();
  }

  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

      // No local field IDs are handled, so field changes never start a rebind.
      switch (localFieldId) {

      }

      return false;

  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags in one locked step, so setters called during this pass mark
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int colorRes = this.colorRes;
    int count = this.count;
    java.lang.String label = this.label;
    android.view.View.OnClickListener clickListener = this.clickListener;
    int textRes = this.textRes;
    java.lang.String text = this.text;

    boolean clickListenerNullable = false;

    // The container is made clickable only when the listener is non-null; this mask, 0x8 plus
    // 0x40, is the same one used by the block below.
    if ((dirtyFlags & 0x48L) != 0) {

      clickListenerNullable = (clickListener) != (null);
    }

    if ((dirtyFlags & 0x48L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.container, clickListener, clickListenerNullable);
    }
    // Example: setSubtitleText("Hi") alone leaves dirtyFlags at 0x20, which matches 0x70 but not
    // 0x48, 0x42 or 0x45, so only the subtitle is rebound.
    if ((dirtyFlags & 0x70L) != 0) {

      TextBinder.bindText(this.subtitle, textRes, text);
    }
    if ((dirtyFlags & 0x42L) != 0) {

      ViewExtensionsKt.setTextColorRes(this.title, count);
    }
    // 0x45 is 0x1 (colorRes) plus 0x4 (label) plus 0x40.
    if ((dirtyFlags & 0x45L) != 0) {

        TextBinder.bindText(this.title, colorRes, label);	
    }

  }
}
