package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one TextView plus the value, text and enabled inputs, which ViewHolderDetailSectionTitleBindingImpl
 * passes together to setTextOrMarkdown.
 */
public abstract class ViewHolderDetailSectionTitleBinding extends ViewDataBinding {
  public final TextView titleView;

  protected int value;

  protected String text;

  protected boolean enabled;

  protected ViewHolderDetailSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
