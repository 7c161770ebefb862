/*
 * Abstract data-binding holder for the slider screen layout. It exposes the submit button,
 * show-more description, seek bar, title, subtitle, hint, toolbar and included tooltip binding as
 * final fields. The inflate helpers inflate LayoutIds.sliderLayout through
 * ViewDataBinding.inflateInternal with no parent and cast the result to this type, so the binding
 * produced for that layout must be a subclass of it or the cast throws.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.todomanager.LayoutIds;
import pelmerel.android.view.custom.ZJShowMoreTextView;

public abstract class TodoManagerBinding extends ViewDataBinding {

  public final Button submitButton;

  public final ZJShowMoreTextView descriptionView;

  public final SeekBar sliderBar;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView hintView;

  public final TooltipBinding tooltip;

  public final MaterialToolbar toolbar;

  protected TodoManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ZJShowMoreTextView descriptionView, SeekBar sliderBar,
      TextView titleView, TextView subtitleView, TextView hintView, TooltipBinding tooltip,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.descriptionView = descriptionView;
    this.sliderBar = sliderBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.tooltip = tooltip;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil.
   */
  public static TodoManagerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoManagerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With no parent and attachToParent false, the caller must add the returned root to a view
    // hierarchy.
    return (TodoManagerBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.sliderLayout, null, false, bindingComponent);
  }
}
