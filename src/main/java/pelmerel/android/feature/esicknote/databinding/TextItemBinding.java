/*
 * Abstract base for a title-and-text item binding, holding both TextViews and the variables its
 * implementation binds, each string paired with an int resource ID.
 */
package pelmerel.android.feature.esicknote.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
  public final TextView text;

  public final TextView title;

  protected View.OnClickListener mClickListener;

  protected String mText;

  protected int mTextRes;

  protected String mTitle;

  protected int mTitleRes;

  protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.title = title;
  }
}
