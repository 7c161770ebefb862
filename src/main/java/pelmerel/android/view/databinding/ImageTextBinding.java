/*
 * Abstract base that exposes two ImageViews and a title TextView and holds seven bound values.
 * ImageTextLayoutBinding gives these values their roles: tint is the left icon's image resource,
 * iconRes is the right icon's image resource, count is the left icon's tint colour and visibility
 * is the title's colour resource.
 */
package pelmerel.android.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

  protected String label;
  protected int visibility;
  protected int tint;
  protected int count;
  protected int iconRes;
  protected View.OnClickListener clickListener;
  protected int textColor;

  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final TextView titleView;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleView = titleView;
  }
}
