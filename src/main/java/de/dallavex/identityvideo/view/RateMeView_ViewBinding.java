/*
 * Connects a RateMeView to its inflated star layout. It finds each of the five star views by id
 * and installs a debouncing click listener that calls the matching starN method on the target. It
 * also fills the target's stars list in star1–star5 order. unbind reverses this once; the
 * starNView fields are kept only so unbind can detach their listeners.
 */
package de.dallavex.identityvideo.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.dallavex.identityvideo.sdk.R;

public class RateMeView_ViewBinding implements Unbinder {
  private RateMeView target;

  private View star1View;

  private View star2View;

  private View star3View;

  private View star4View;

  private View star5View;

  public RateMeView_ViewBinding(RateMeView target) {
    // The view itself is the search root, because RateMeView inflates its layout into itself.
    this(target, target);
  }

  public RateMeView_ViewBinding(RateMeView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout without a star fails at bind time
    // rather than on a click; the text only names the member in that error.
    view = Utils.findRequiredView(source, R.id.star1, "method 'star1'");
    star1View = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runs on the main
    // thread, so a quick double tap reaches the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.star1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star2, "method 'star2'");
    star2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.star2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star3, "method 'star3'");
    star3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.star3(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star4, "method 'star4'");
    star4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.star4(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star5, "method 'star5'");
    star5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.star5(v);
      }
    });
    // The same ids are looked up again as AppCompatImageView, so a star of another view type fails
    // here. The required lookups never yield null, so the filtered list always holds five entries
    // in star order.
    target.stars = Utils.listFilteringNull(new AppCompatImageView[] {
        Utils.findRequiredViewAsType(source, R.id.star1, "field 'stars'", AppCompatImageView.class),
        Utils.findRequiredViewAsType(source, R.id.star2, "field 'stars'", AppCompatImageView.class),
        Utils.findRequiredViewAsType(source, R.id.star3, "field 'stars'", AppCompatImageView.class),
        Utils.findRequiredViewAsType(source, R.id.star4, "field 'stars'", AppCompatImageView.class),
        Utils.findRequiredViewAsType(source, R.id.star5, "field 'stars'", AppCompatImageView.class)
    });
  }

  @Override
  public void unbind() {
    RateMeView target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, RateMeView.stars is null; the listeners are removed below, so no click reaches
    // the cleared target.
    target.stars = null;

    star1View.setOnClickListener(null);
    star1View = null;
    star2View.setOnClickListener(null);
    star2View = null;
    star3View.setOnClickListener(null);
    star3View = null;
    star4View.setOnClickListener(null);
    star4View = null;
    star5View.setOnClickListener(null);
    star5View = null;
  }
}
