/*
 * Declares the views and bound values for a row that pairs a MapView with title, subtitle and
 * footer text. MapItemBindingImpl receives the four views from its layout, fills the protected
 * values through its setters and copies them onto the views in executeBindings.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapItemBinding extends ViewDataBinding {
  public final MapView mapView;

  public final TextView footerView;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * These values are written only by the MapItemBindingImpl setters and are read, without the
   * lock, at the start of each executeBindings pass.
   */
  protected String titleValue;

  protected String subtitleValue;

  protected String footerValue;

  protected float latitude;

  protected float longitude;

  protected float zoom;

  protected View.OnClickListener clickListener;

  protected View.OnLongClickListener longClickListener;

  protected MapItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, TextView footerView, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.footerView = footerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
