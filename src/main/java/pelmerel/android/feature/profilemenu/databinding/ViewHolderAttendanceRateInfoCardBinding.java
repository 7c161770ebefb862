/*
 * Declares the views of an info card: five text views, two cards around a content layout, a badge
 * text view, an action text view and an icon image view. Protected fields hold a click listener,
 * two text lines, a label and two Integer values. All of them start null.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderAttendanceRateInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final CardView leadingCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView trailingCard;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final ImageView iconView;

  protected View.OnClickListener clickListener;

  protected String firstLine;

  /**
   * This is boxed, so an unset value stays null instead of defaulting to 0.
   */
  protected Integer iconRes;

  protected String label;

  protected String secondLine;

  protected Integer badgeRes;

  /**
   * The eleven views are stored exactly as passed, and the binding component, root and local field
   * count go to ViewDataBinding unchanged.
   */
  protected ViewHolderAttendanceRateInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView valueView, TextView detailView,
      TextView footerView, CardView leadingCard, ConstraintLayout contentLayout, CardView trailingCard,
      TextView badgeView, TextView actionView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.detailView = detailView;
    this.footerView = footerView;
    this.leadingCard = leadingCard;
    this.contentLayout = contentLayout;
    this.trailingCard = trailingCard;
    this.badgeView = badgeView;
    this.actionView = actionView;
    this.iconView = iconView;
  }
}
