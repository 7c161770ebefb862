/*
 * Abstract base for a radio-row binding. It exposes a guideline, an icon, a radio button and a
 * label, and declares the variables that subclasses assign and map onto those views.
 */
package pelmerel.android.feature.esicknote.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final ImageView icon;

  public final AppCompatRadioButton radioButton;

  public final TextView label;

  /**
   * All variables are boxed types or references, so each can be null, unlike the int resource
   * fields in TextItemBinding.
   */
  protected Boolean mChecked;

  protected View.OnClickListener mClickListener;

  protected Integer mIconRes;

  protected Integer mMarginEnd;

  protected Integer mMarginStart;

  protected String mSubtitle;

  protected Integer mSubtitleRes;

  protected String mTitle;

  protected Integer mTitleRes;

  protected RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView icon, AppCompatRadioButton radioButton, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.icon = icon;
    this.radioButton = radioButton;
    this.label = label;
  }
}
