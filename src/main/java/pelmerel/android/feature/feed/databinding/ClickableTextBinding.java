/*
 * Holds the icon and title views of a clickable text row, plus the text string and click listener
 * that ClickableTextBindingImpl writes into those views on each rebind.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected String text;

  protected View.OnClickListener clickListener;

  protected ClickableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }
}
