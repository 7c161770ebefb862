/*
 * Base for a data-binding layout that gives subclasses three variables: a click listener, a text
 * value and an int flag.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseBinding extends ViewDataBinding {
  protected View.OnClickListener clickListener;

  protected String text;

  protected int mFlag;
  protected LayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
