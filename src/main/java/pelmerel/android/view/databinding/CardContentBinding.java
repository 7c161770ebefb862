/*
 * Abstract base for a card layout with an icon, a badge, an action image, a title, a subtitle and
 * two containers. The views are fixed at construction. The fields below hold the latest bound
 * values, with the title and the subtitle each kept as both a string and a resource id, and a
 * subclass applies them on its rebind pass.
 */
package pelmerel.android.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView actionView;

  @NonNull
  public final LinearLayout startContainer;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout endContainer;

  protected int subtitleResId;

  protected String subtitleText;

  /**
   * In the subclass this drives the action view's visibility.
   */
  protected boolean collapsed;

  protected View.OnClickListener actionClickListener;

  protected int iconResId;

  protected View.OnClickListener cardClickListener;

  protected String titleText;

  protected int titleResId;

  /**
   * In the subclass this drives the badge view's visibility, not the card's.
   */
  protected boolean visible;

  protected CardContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView badgeView, ImageView actionView, LinearLayout startContainer,
      TextView subtitleView, TextView titleView, LinearLayout endContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.actionView = actionView;
    this.startContainer = startContainer;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.endContainer = endContainer;
  }
}
