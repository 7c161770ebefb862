/*
 * Abstract data-binding class for a profile row with title, value and divider views, plus hint and
 * selected variables for its generated implementation to apply.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileRowBinding extends ViewDataBinding {
  public final View dividerView;

  public final TextView titleView;

  public final TextView valueView;

  protected String mHint;

  protected boolean mSelected;

  protected ProfileRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView valueView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
    this.dividerView = dividerView;
  }
}
