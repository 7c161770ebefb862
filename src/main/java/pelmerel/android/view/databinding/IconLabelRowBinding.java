/*
 * Abstract base for a row with an icon, a title and a subtitle. It fixes the three views at
 * construction and keeps the latest bound values for a subclass to apply: text and resource id for
 * each label, icon and tint ids, and a click listener.
 */
package pelmerel.android.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  protected String subtitle;

  protected int titleResId;

  protected String titleText;

  protected int tintColor;

  protected int iconResId;

  protected View.OnClickListener clickListener;

  protected int subtitleResId;

  protected IconLabelRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
