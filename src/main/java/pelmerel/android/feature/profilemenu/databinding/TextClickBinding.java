/*
 * Abstract base binding with a single text view, fixed at construction, and a protected click
 * listener slot that a subclass sets and applies to that view.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextClickBinding extends ViewDataBinding {
  protected View.OnClickListener mClickListener;


  protected TextClickBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

    public final TextView textView;

}
