/*
 * Abstract data-binding base holding the int and label that ValueTextBinding sets and binds into
 * its single TextView.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseValueBinding extends ViewDataBinding {
  protected int value;

  protected String label;

  protected BaseValueBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
