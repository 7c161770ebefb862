/*
 * Holds one action TextView plus a selected label, a selected count and a click handler for a
 * subclass to bind; the constructor only sets up ViewDataBinding and stores the view.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSelectableBadgeBinding extends ViewDataBinding {
  public final TextView actionView;

  protected String mSelectedLabel;

  protected int mSelectedCount;

  protected View.OnClickListener mClickHandler;

  protected AbstractSelectableBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
  }
}
