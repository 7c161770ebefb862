/*
 * Base for TextViewBinding: it keeps the single TextView and the SpannableStringBuilder that
 * TextViewBinding's setText stores and its executeBindings pushes into that view.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextViewBinding extends ViewDataBinding {
  public final TextView textView;

  protected SpannableStringBuilder mText;

  protected AbstractTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
