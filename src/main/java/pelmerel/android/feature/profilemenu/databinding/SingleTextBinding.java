/*
 * Declares a data binding over one TextView plus the SpannableStringBuilder that
 * SingleTextBindingImpl's setText stores and its executeBindings shows in that view.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  public final TextView textView;

  protected SpannableStringBuilder text;

  protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
