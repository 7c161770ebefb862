/*
 * Abstract base that exposes one TextView and holds an int and a String, which TextLayoutBinding
 * passes together to setTextOrRes.
 */
package pelmerel.android.view.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

  protected int textColor;
  protected String text;

  public final TextView textView;

  protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
