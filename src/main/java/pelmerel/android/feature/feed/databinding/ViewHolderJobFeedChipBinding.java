/*
 * Declares the data-binding base for a chip layout with a container, left, right and badge icons,
 * and a caption. It holds the count, label, selected and enabled flags, and click listener that
 * subclasses bind.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderJobFeedChipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView caption;

  protected int mCount;

  protected String mLabel;

  /**
   * This is a boxed Boolean, unlike the int count, so it can hold null as well as true or false;
   * the same holds for mEnabled.
   */
  protected Boolean mSelected;

  protected Boolean mEnabled;

  protected View.OnClickListener mClickListener;

  protected ViewHolderJobFeedChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView leftIcon, ImageView rightIcon, ImageView badgeIcon,
      TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.badgeIcon = badgeIcon;
    this.caption = caption;
  }
}
