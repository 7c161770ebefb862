/*
 * Declares the data-binding base for a status item with a container, a badge TextView and a title
 * TextView. It holds the badge count and text and the score and primary text that subclasses bind
 * into those views.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderJobCardStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView titleView;

  protected int mBadgeCount;

  protected String mBadgeText;

  protected int mScore;

  protected String mPrimaryText;

  /**
   * Arguments are stored by name; implementations must pass the badge view before the title view.
   */
  protected ViewHolderJobCardStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView badgeView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.badgeView = badgeView;
    this.titleView = titleView;
  }
}
