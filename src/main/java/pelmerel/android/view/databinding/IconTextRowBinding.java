/*
 * Abstract base for a row with an icon, a title and a subtitle. It also tracks click and
 * long-click listeners, a collapsed flag and a selected flag, and a label and a secondary line
 * each as text or resource id. A subclass maps these values onto the three final views.
 */
package pelmerel.android.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  protected View.OnLongClickListener longClickListener;

  protected int labelResId;

  protected boolean collapsed;

  protected boolean selected;

  protected String labelText;

  protected int secondaryResId;

  protected String secondaryText;

  protected View.OnClickListener clickListener;

  protected IconTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
