/*
 * Declares the detail binding's eight view fields, which the subclass constructor sets once, and
 * the static inflate methods. The one-argument inflate() passes the default data-binding
 * component. The two-argument form inflates LayoutIds.singleChoiceLayout with no parent and
 * returns the binding that data binding creates for it, typed as this base class.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.todomanager.LayoutIds;
import pelmerel.android.view.custom.ZJShowMoreTextView;

public abstract class TodoDetailBindingBase extends ViewDataBinding {
  public final Button actionButton;

  public final ZJShowMoreTextView descriptionView;

  public final AppCompatRadioButton firstRadio;

  public final TextView firstLabel;

  public final AppCompatRadioButton secondRadio;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final MaterialToolbar toolbar;

  protected TodoDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ZJShowMoreTextView descriptionView, AppCompatRadioButton firstRadio,
      TextView firstLabel, AppCompatRadioButton secondRadio, TextView secondLabel,
      TextView thirdLabel, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.descriptionView = descriptionView;
    this.firstRadio = firstRadio;
    this.firstLabel = firstLabel;
    this.secondRadio = secondRadio;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.toolbar = toolbar;
  }

  public static TodoDetailBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TodoDetailBindingBase inflate(LayoutInflater inflater,
      java.lang.Object component) {
    // No parent and no attach, so the caller adds the root view itself; the result is cast to this
    // base type.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.singleChoiceLayout, null, false, component);
  }
}
