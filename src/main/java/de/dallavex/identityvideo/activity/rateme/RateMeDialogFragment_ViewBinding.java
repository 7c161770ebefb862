/*
 * Binds a RateMeDialogFragment's layout to its fields and click handlers: the constructor finds
 * the star view and both buttons in the given source view, assigns them to the target and wires
 * debounced clicks to onCancelClicked and setRateItClicked; unbind later reverses all of this.
 */
package de.dallavex.identityvideo.activity.rateme;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.dallavex.identityvideo.sdk.R;
import de.dallavex.identityvideo.view.RateMeView;

public class RateMeDialogFragment_ViewBinding implements Unbinder {
  private RateMeDialogFragment target;

  /**
   * The cancel and rate views are kept here so unbind can still detach their listeners after the
   * target's fields have been cleared.
   */
  private View cancelView;

  private View rateView;

  public RateMeDialogFragment_ViewBinding(final RateMeDialogFragment target, View source) {
    this.target = target;

    View view;
    target.rateMeView = Utils.findRequiredViewAsType(source, R.id.v_stars, "field 'rateMeView'", RateMeView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'cancelButton' and method 'onCancelClicked'");
    target.cancelButton = Utils.castView(view, R.id.tv_cancel, "field 'cancelButton'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rate, "field 'rateItButton' and method 'setRateItClicked'");
    target.rateItButton = Utils.castView(view, R.id.tv_rate, "field 'rateItButton'", Button.class);
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setRateItClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RateMeDialogFragment target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rateMeView = null;
    target.cancelButton = null;
    target.rateItButton = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    rateView.setOnClickListener(null);
    rateView = null;
  }
}
