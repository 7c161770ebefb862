/*
 * Declares the five views of a card row (caption, value, icon, prefix and label) and the values
 * TextItemBindingImpl stores and binds to them.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
  public final TextView captionView;

  public final TextView valueView;

  public final ImageView iconView;

  public final TextView prefixView;

  public final TextView labelView;

  protected String labelText;

  /**
   * The three Integer values are boxed so they may be null; TextItemBindingImpl unboxes a null as
   * 0 before passing it to the views.
   */
  protected Integer labelResId;

  protected Spannable styledText;

  protected Integer textColor;

  protected Integer iconResId;

  protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captionView, TextView valueView, ImageView iconView, TextView prefixView,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionView = captionView;
    this.valueView = valueView;
    this.iconView = iconView;
    this.prefixView = prefixView;
    this.labelView = labelView;
  }
}
