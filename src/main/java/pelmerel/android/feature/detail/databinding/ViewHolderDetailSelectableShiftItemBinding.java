/*
 * Abstract data-binding base for a selectable shift row. It exposes a checkbox, title, subtitle
 * and hint views plus two guidelines as final fields. The row's texts, flags, index and click
 * listener are kept as protected variables for a subclass to bind into those views.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderDetailSelectableShiftItemBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final TextView titleView;

  public final TextView subtitleView;

  public final Guideline startGuide;

  public final Guideline endGuide;

  public final TextView hintView;

  protected String title;

  protected String subtitle;

  protected boolean enabled;

  protected String hint;

  /**
   * Boxed Boolean, unlike the primitive enabled and checked flags, so it can hold null as well as
   * true or false.
   */
  protected Boolean selectable;

  protected boolean checked;

  protected int index;

  protected View.OnClickListener clickListener;

  protected ViewHolderDetailSelectableShiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, TextView titleView, TextView subtitleView, Guideline startGuide,
      Guideline endGuide, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.hintView = hintView;
  }
}
