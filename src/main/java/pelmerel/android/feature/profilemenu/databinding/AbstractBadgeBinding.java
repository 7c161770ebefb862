/*
 * Holds one badge TextView with a label string and an integer count for a subclass to bind; the
 * constructor only sets up ViewDataBinding and stores the view.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBadgeBinding extends ViewDataBinding {
  public final TextView badgeView;

  protected String mBadgeLabel;

  protected int mBadgeCount;

  protected AbstractBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
  }
}
