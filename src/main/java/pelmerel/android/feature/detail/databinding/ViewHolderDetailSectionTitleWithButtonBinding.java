/*
 * Abstract base for a section header with an action button and a title TextView. It holds six
 * inputs: the button's resource id, string, busy flag and click listener, and the title's resource
 * id and string. Its Impl subclass sets these inputs and binds them.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewHolderDetailSectionTitleWithButtonBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final TextView titleText;

  protected boolean enabled;

  protected int position;

  protected String hint;

  protected View.OnClickListener clickListener;

  protected int value;

  protected String text;

  protected ViewHolderDetailSectionTitleWithButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
  }
}
