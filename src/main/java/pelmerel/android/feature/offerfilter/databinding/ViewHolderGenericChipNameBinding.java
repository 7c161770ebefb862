/*
 * Declares a data binding that holds a single Material Chip. The constructor passes the component,
 * root and field count to ViewDataBinding and keeps the chip.
 */
package pelmerel.android.feature.offerfilter.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ViewHolderGenericChipNameBinding extends ViewDataBinding {
  public final Chip chip;

  protected ViewHolderGenericChipNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }
}
