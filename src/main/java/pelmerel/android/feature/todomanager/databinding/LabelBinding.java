/*
 * Abstract data-binding base for a label view, holding the count and text fields that the
 * implementation subclass reads when binding.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
  protected int mCount;

  protected String mText;

  protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
