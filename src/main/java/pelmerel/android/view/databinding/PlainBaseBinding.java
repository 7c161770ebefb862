/*
 * Abstract binding with no views or variables; the constructor only forwards its arguments to
 * ViewDataBinding.
 */
package pelmerel.android.view.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBaseBinding extends ViewDataBinding {
  protected PlainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
