/*
 * Holds the subtitle, title and value text views, plus a name string and a Spannable.
 * ProfileMenuCardTextBinding sets both values and writes them to the views in executeBindings.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileMenuTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Both values stay null until a subclass setter assigns them.
   */
  protected String name;

  protected Spannable spannableText;

  /**
   * The argument order is subtitle, title, value, and subclasses must pass their mapped slots in
   * that order.
   */
  protected ProfileMenuTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.valueView = valueView;
  }
}
