/*
 * Abstract base that holds two ints, primary and secondary, and no views, adding only this storage
 * to ViewDataBinding.
 */
package pelmerel.android.view.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IntPairBinding extends ViewDataBinding {

  protected int primary;
  protected int secondary;

  protected IntPairBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
