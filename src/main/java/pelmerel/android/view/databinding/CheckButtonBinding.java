/*
 * Abstract base holding one MaterialButton plus protected values for a click listener, enabled and
 * disabled flags, count, label, text and tint; it declares no setters or binding logic of its own.
 */
package pelmerel.android.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CheckButtonBinding extends ViewDataBinding {
  protected View.OnClickListener clickListener;

  protected boolean enabled;

  protected int count;

  protected String label;

  protected boolean disabled;

  protected String text;

  protected int tint;

  @NonNull
  public final MaterialButton button;

  protected CheckButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
