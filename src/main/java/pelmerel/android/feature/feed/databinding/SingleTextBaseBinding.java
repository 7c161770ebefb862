/*
 * Declares the data-binding base for a layout with one TextView, holding an int level and a String
 * caption for subclasses to bind into that view.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected int mLevel;

  protected String mCaption;

  protected SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
