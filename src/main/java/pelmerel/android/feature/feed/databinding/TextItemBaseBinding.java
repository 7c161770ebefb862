/*
 * Declares the data-binding base for a layout with a single TextView, holding an int color value,
 * an int icon value and a String label that subclasses write into that view.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected int mColorValue;

  protected int mIconValue;

  protected String mLabel;

  protected TextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
