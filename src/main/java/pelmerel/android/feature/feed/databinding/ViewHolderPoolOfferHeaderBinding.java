/*
 * Declares the data-binding base for an offer header with an icon, a title, a subtitle, a divider
 * and four constraint guidelines. It holds the icon resource and tint, a click listener, the
 * title, the subtitle and a visibility value for subclasses to bind.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderPoolOfferHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View dividerView;

  protected int mIconRes;

  protected int mIconTint;

  protected View.OnClickListener mClickListener;

  protected String mTitle;

  protected int mVisibilityValue;

  protected String mSubtitle;

  /**
   * After the guidelines the parameters run title, divider, subtitle, which differs from the field
   * order. Implementations must pass views in this parameter order, because swapping the two
   * TextView arguments would still compile.
   */
  protected ViewHolderPoolOfferHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, Guideline startGuide, Guideline endGuide, Guideline topGuide,
      Guideline bottomGuide, TextView titleView, View dividerView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.topGuide = topGuide;
    this.bottomGuide = bottomGuide;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }
}
