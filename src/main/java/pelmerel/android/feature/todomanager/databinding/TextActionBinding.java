/*
 * Abstract data-binding base for a clickable action text, exposing the action TextView and holding
 * the listener, count, enabled state and text that the subclass binds.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextActionBinding extends ViewDataBinding {
  protected View.OnClickListener mClickListener;

  protected int mCount;

  protected boolean mEnabled;

  protected String mText;

  public final TextView actionView;

  protected TextActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
  }
}
