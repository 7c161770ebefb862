/*
 * Holds a footer's LinearLayout container and label TextView, plus a protected
 * SpannableStringBuilder field that stores styled text as a bound value for a subclass to apply.
 */
package pelmerel.android.feature.feed.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderScannerFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  protected SpannableStringBuilder text;

  protected ViewHolderScannerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }
}
