/*
 * Holds the title, container, icon and subtitle views of an empty-feed row, plus protected fields
 * for bound values: description text and color, hint, icon color and badge count. These fields
 * only store values, and a subclass's executeBindings must write them into the views.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderHomeJobFeedEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  protected int descriptionColor;

  protected String description;

  protected int iconColor;

  protected String hint;

  protected int badgeCount;

  protected ViewHolderHomeJobFeedEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ConstraintLayout container, ImageView icon, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.icon = icon;
    this.subtitle = subtitle;
  }
}
