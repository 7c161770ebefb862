/*
 * Abstract data-binding base for a value text view, holding the count and text that the
 * implementation subclass binds to its root TextView.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {
  protected int mCount;

  protected String mText;

  protected TextValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
