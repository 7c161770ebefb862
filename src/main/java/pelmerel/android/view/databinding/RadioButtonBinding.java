/*
 * Abstract base that exposes one RadioButton and holds seven bound values: two Strings, three
 * ints, a boolean checked state and a click listener. RadioLayoutBinding writes these in its
 * setters and applies them in executeBindings.
 */
package pelmerel.android.view.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonBinding extends ViewDataBinding {

  protected int tint;
  protected String label;
  protected int count;
  protected View.OnClickListener clickListener;
  protected boolean checked;
  protected int index;
  protected String hint;

  public final RadioButton button;

  protected RadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
