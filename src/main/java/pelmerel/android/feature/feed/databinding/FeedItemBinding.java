/*
 * Holds an item's icon, title, subtitle and root ConstraintLayout as public final fields that
 * FeedItemBindingImpl fills from the mapped views. The container is a public field here, so
 * callers can reach the root directly.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FeedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitle;

  protected FeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, ConstraintLayout container, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
  }
}
