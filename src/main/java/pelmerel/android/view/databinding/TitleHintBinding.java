/*
 * Abstract base for a binding with a title TextView, an icon ImageView and a hint TextView, plus
 * protected hint and title texts and colors and an icon resource that TitleHintBindingImpl sets
 * and applies.
 */
package pelmerel.android.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleHintBinding extends ViewDataBinding {
  protected String hintText;

  protected int titleColor;

  protected String titleText;

  protected int iconRes;

  protected int hintColor;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView hintView;

  protected TitleHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView iconView, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.hintView = hintView;
  }
}
