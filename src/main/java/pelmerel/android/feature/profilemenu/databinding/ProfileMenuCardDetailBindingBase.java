/*
 * Holds the five views and four strings that ProfileMenuCardDetailBinding fills and reads. The
 * views are fixed at construction and passed on with the component, root and field count to
 * ViewDataBinding.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileMenuCardDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView descriptionView;

  /**
   * The strings stay null until a subclass setter assigns them, and executeBindings writes them to
   * the views as they stand.
   */
  protected String description;

  protected String firstLine;

  protected String hint;

  protected String value;

  protected ProfileMenuCardDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView valueView, View divider, TextView hintView,
      TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
    this.divider = divider;
    this.hintView = hintView;
    this.descriptionView = descriptionView;
  }
}
