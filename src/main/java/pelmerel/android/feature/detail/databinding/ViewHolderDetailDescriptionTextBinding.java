/*
 * Abstract data-binding base for a description-text view holder: it keeps the caption TextView as
 * a final field and holds an amount, a selected flag and a caption string as protected variables
 * for a subclass to bind.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderDetailDescriptionTextBinding extends ViewDataBinding {
  public final TextView captionView;

  protected int amount;

  protected boolean selected;

  protected String caption;

  protected ViewHolderDetailDescriptionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionView = captionView;
  }
}
