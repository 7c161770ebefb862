/*
 * Abstract base that exposes one TextView and holds four values for a subclass to bind: a nullable
 * Boolean, an int, a String and a click listener.
 */
package pelmerel.android.view.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanTextBinding extends ViewDataBinding {

  protected Boolean flag;
  protected int textColor;
  protected String text;
  protected View.OnClickListener listener;

  public final TextView textView;

  protected BooleanTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
