/*
 * Declares the data-binding base for a description card with a container, an icon, and title and
 * subtitle TextViews. It holds a level, a label, a count and a detail string for subclasses to
 * bind into those views.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderRejectedJobCardDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  protected int mLevel;

  protected String mLabel;

  protected int mCount;

  protected String mDetail;

  /**
   * Title comes before subtitle here; both are TextViews, so an implementation that passes them
   * the other way round still compiles.
   */
  protected ViewHolderRejectedJobCardDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView icon, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }
}
