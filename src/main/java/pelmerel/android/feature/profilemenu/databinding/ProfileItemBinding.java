/*
 * Abstract data-binding class for a profile item card that holds its four views and its click
 * listener, title and subtitle variables. The generated ProfileItemBindingImpl writes those
 * variables and applies them to the views.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileItemBinding extends ViewDataBinding {
  public final TextView subtitleView;

  public final ImageView iconView;

  public final TextView titleView;

  public final CardView cardView;

  /**
   * Read by the implementation's executeBindings, which passes it to the card's click binding.
   */
  protected View.OnClickListener mClickListener;

  protected String mTitle;

  protected String mSubtitle;

  protected ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, ImageView iconView, TextView titleView, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.cardView = cardView;
  }
}
