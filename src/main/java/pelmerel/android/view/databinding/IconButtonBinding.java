/*
 * Abstract base for a binding with one MaterialButton and four protected values, which
 * IconButtonBindingImpl sets through its setters and applies to the button in executeBindings.
 */
package pelmerel.android.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class IconButtonBinding extends ViewDataBinding {
  protected View.OnClickListener clickListener;

  protected boolean enabled;

  protected int count;

  protected String label;

  @NonNull
  public final MaterialButton button;

  protected IconButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
