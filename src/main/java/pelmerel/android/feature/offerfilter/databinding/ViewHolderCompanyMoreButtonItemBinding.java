/*
 * Declares a data binding whose only view is a TextView label. The constructor passes the
 * component, root and field count to ViewDataBinding and stores the label.
 */
package pelmerel.android.feature.offerfilter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderCompanyMoreButtonItemBinding extends ViewDataBinding {
  public final TextView label;

  protected ViewHolderCompanyMoreButtonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
