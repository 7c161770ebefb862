/*
 * Base for IconLabelBinding: it keeps the icon ImageView and the TextView, plus the icon resource
 * id, label and amount that IconLabelBinding's setters store and its executeBindings reads.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconLabelBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView textView;

  protected int mIconResId;

  protected String mLabel;

  protected int mAmount;

  protected AbstractIconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.textView = textView;
  }
}
