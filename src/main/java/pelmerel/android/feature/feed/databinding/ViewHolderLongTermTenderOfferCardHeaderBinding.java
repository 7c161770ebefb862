/*
 * Holds a card header's image, title and subtitle text views, divider, and four ConstraintLayout
 * Guidelines named start, top, end and bottom. Protected fields store bound values: column count,
 * gravity, title and subtitle strings, and separate left and right click listeners, for a subclass
 * to write into the views. The Guidelines are public, so callers can read or move them after
 * inflation.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderLongTermTenderOfferCardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline startGuideline;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline topGuideline;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline endGuideline;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline bottomGuideline;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View divider;

  protected int columnCount;

  protected int gravity;

  /**
   * This is the bound string; titleView is the TextView. The two names differ only by the View
   * suffix.
   */
  protected String title;

  protected String subtitle;

  /**
   * The left and right listeners are stored separately, so each can be bound or cleared without
   * affecting the other.
   */
  protected android.view.View.OnClickListener leftClickListener;

  protected android.view.View.OnClickListener rightClickListener;

  protected ViewHolderLongTermTenderOfferCardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, androidx.constraintlayout.widget.Guideline startGuideline,
      androidx.constraintlayout.widget.Guideline topGuideline,
      androidx.constraintlayout.widget.Guideline endGuideline,
      androidx.constraintlayout.widget.Guideline bottomGuideline, TextView titleView,
      TextView subtitleView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.endGuideline = endGuideline;
    this.bottomGuideline = bottomGuideline;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }
}
