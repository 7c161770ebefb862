/*
 * Abstract data-binding base for a clickable text view, holding the click listener, count and text
 * that the implementation subclass binds.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding extends ViewDataBinding {
  protected View.OnClickListener mClickListener;

  protected int mCount;

  protected String mText;

  protected ClickableTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
