/*
 * Abstract base that exposes a ConstraintLayout container and a MaterialButton. It holds a label,
 * a click listener, a disabled flag and an int, which ViewHolderSecondaryButtonSmallBindingImpl
 * writes through its setters and applies to the button.
 */
package pelmerel.android.view.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ConstraintButtonBinding extends ViewDataBinding {

  protected String label;
  protected View.OnClickListener clickListener;
  protected boolean disabled;
  protected int textColor;

  public final ConstraintLayout container;
  public final MaterialButton button;

  protected ConstraintButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.button = button;
  }
}
