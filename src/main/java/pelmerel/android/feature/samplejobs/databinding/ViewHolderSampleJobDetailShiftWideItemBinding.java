package pelmerel.android.feature.samplejobs.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Has the same fields and the same constructor parameter order as ViewHolderSampleJobDetailShiftItemBinding:
 * title, subtitle, start guideline, end guideline, value. The String, Drawable and int fields are
 * left for subclass setters to write.
 */
public abstract class ViewHolderSampleJobDetailShiftWideItemBinding extends ViewDataBinding {
  public final TextView titleView;
  
  protected String subtitleText;
  
  protected Drawable backgroundDrawable;
  
  public final TextView subtitleView;
  
  protected int titleColor;
  
  protected String valueText;
  
  public final TextView valueView;
  
  protected int valueColor;
  
  public final Guideline startGuideline;
  
  public final Guideline endGuideline;
  
  protected String titleText;
  
  protected ViewHolderSampleJobDetailShiftWideItemBinding(Object bindable, View root, int localFieldCount, TextView titleView, TextView subtitleView, Guideline startGuideline, Guideline endGuideline, TextView valueView) {
    super(bindable, root, localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.valueView = valueView;
  }
}
