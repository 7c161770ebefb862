/*
 * Base binding for a shift row: it holds the title, subtitle and value TextViews and two
 * Guidelines as final fields, and keeps the texts, colors and background Drawable as protected
 * fields that only a subclass's setters write.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderSampleJobDetailShiftItemBinding extends ViewDataBinding {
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
  
  /**
   * The parameter order is title, subtitle, start guideline, end guideline, value, and subclasses
   * must pass the views in that order.
   */
  protected ViewHolderSampleJobDetailShiftItemBinding(Object bindable, View root, int localFieldCount, TextView titleView, TextView subtitleView, Guideline startGuideline, Guideline endGuideline, TextView valueView) {
    super(bindable, root, localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.valueView = valueView;
  }
}
