/*
 * Binds a shift row from six values: title text and color, subtitle text, value text and color,
 * and a background Drawable on the container. setVariable maps the date, dateShiftTextColor, day,
 * timeShiftText, timeShiftTextColor and shiftBackground ids to the setters. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings then reads and clears all bits
 * together and writes only the view properties whose own bit, or the invalidateAll bit, is set.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.samplejobs.BindingVariables;
import pelmerel.android.feature.samplejobs.R;

public class ViewHolderSampleJobDetailShiftItemBindingImpl extends ViewHolderSampleJobDetailShiftItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  /**
   * Gives slots to views that have no binding expression: the guidelineEnd view goes to slot 4 and
   * the guidelineTop view to slot 5.
   */
  private static final SparseIntArray sparseIncludes = new SparseIntArray();
  
  private final ConstraintLayout containerLayout;
  
  /**
   * Bits: 0x1 valueColor, 0x2 valueText, 0x4 titleColor, 0x8 titleText, 0x10 subtitleText, 0x20
   * background, 0x40 set by invalidateAll; the initial -1 has them all set.
   */
  private long dirtyFlags = -1L;
  
  static {
    sparseIncludes.put(R.id.guidelineEnd, 4);
    sparseIncludes.put(R.id.guidelineTop, 5);
  }
  
  public ViewHolderSampleJobDetailShiftItemBindingImpl(DataBindingComponent bindingComponent, View view) {
    // Six slots: 0 container, 1 subtitle, 2 title, 3 value, plus the two guideline slots from
    // sparseIncludes.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, sparseIncludes));
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Colors arrive boxed, so a null for either color id throws NullPointerException on unboxing;
    // null texts and a null Drawable are passed on unchanged.
    if (BindingVariables.timeShiftTextColor == variableId) {
      setValueColor(((Integer)variable).intValue());
      return true;
    } 
    if (BindingVariables.timeShiftText == variableId) {
      setValueText((String)variable);
      return true;
    } 
    if (BindingVariables.dateShiftTextColor == variableId) {
      setTitleColor(((Integer)variable).intValue());
      return true;
    } 
    if (BindingVariables.date == variableId) {
      setTitleText((String)variable);
      return true;
    } 
    if (BindingVariables.day == variableId) {
      setSubtitleText((String)variable);
      return true;
    } 
    if (BindingVariables.shiftBackground == variableId) {
      setBackground((Drawable)variable);
      return true;
    } 
    // False tells the caller that this layout has no variable with the given id.
    return false;
  }
  
  public void setTitleText(String TitleText) {
    this.titleText = TitleText;
    // The bit is set under the lock executeBindings uses to read and clear the flags, so a change
    // made during a pass is kept for the next pass.
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(BindingVariables.date);
    super.requestRebind();
  }
  
  public void setTitleColor(int TitleColor) {
    this.titleColor = TitleColor;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(BindingVariables.dateShiftTextColor);
    super.requestRebind();
  }
  
  public void setSubtitleText(String SubtitleText) {
    this.subtitleText = SubtitleText;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(BindingVariables.day);
    super.requestRebind();
  }
  
  public void setBackground(Drawable Background) {
    this.backgroundDrawable = Background;
    synchronized (this) {
      this.dirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(BindingVariables.shiftBackground);
    super.requestRebind();
  }
  
  public void setValueText(String ValueText) {
    this.valueText = ValueText;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(BindingVariables.timeShiftText);
    super.requestRebind();
  }
  
  public void setValueColor(int ValueColor) {
    this.valueColor = ValueColor;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(BindingVariables.timeShiftTextColor);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    int valueColor = this.valueColor;
    String valueText = this.valueText;
    int titleColor = this.titleColor;
    String titleText = this.titleText;
    String subtitleText = this.subtitleText;
    Drawable background = this.backgroundDrawable;
    // Each mask pairs one value bit with 0x40; e.g. after setValueText alone flags is 0x2, so only
    // valueTextDirty (0x42 & 0x2 = 0x2) is nonzero and only valueView's text is written.
    long valueColorDirty = 0x41L & flags;
    long valueTextDirty = 0x42L & flags;
    long titleColorDirty = 0x44L & flags;
    long subtitleTextDirty = 0x50L & flags;
    long backgroundDirty = flags & 0x60L;
    // 0x48 is titleText's bit plus the full-invalidation bit, checked inline rather than through a
    // local.
    if ((0x48L & flags) != 0L)
      TextViewBindingAdapter.setText(this.titleView, titleText); 
    if (titleColorDirty != 0L)
      this.titleView.setTextColor(titleColor); 
    if (subtitleTextDirty != 0L)
      TextViewBindingAdapter.setText(this.subtitleView, subtitleText); 
    if (backgroundDirty != 0L)
      ViewBindingAdapter.setBackground(this.containerLayout, background); 
    if (valueTextDirty != 0L)
      TextViewBindingAdapter.setText(this.valueView, valueText); 
    if (valueColorDirty != 0L)
      this.valueView.setTextColor(valueColor); 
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
      // 64 is 0x40, which every mask in executeBindings contains, so the next pass writes all six
      // properties.
      this.dirtyFlags = 64L;
    } 
    requestRebind();
  }
  
  private ViewHolderSampleJobDetailShiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5, the guidelineTop view, becomes startGuideline, and slot 4, the guidelineEnd view,
    // becomes endGuideline.
    super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1], (Guideline)bindings[5], (Guideline)bindings[4], (TextView)bindings[3]);
    this.titleView.setTag((Object)null);
    this.subtitleView.setTag((Object)null);
    // The container is slot 0 and receives the background; it is kept here because the base class
    // has no field for it.
    this.containerLayout = (ConstraintLayout)bindings[0];
    this.containerLayout.setTag((Object)null);
    this.valueView.setTag((Object)null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
