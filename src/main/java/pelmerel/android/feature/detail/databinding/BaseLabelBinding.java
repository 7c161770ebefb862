package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for label layouts: titleView and messageView are final, and text and clickListener are held
 * for a subclass to bind.
 */
public abstract class BaseLabelBinding extends ViewDataBinding {
  public final TextView titleView;

  public final MaterialTextView messageView;

  protected String text;

  protected View.OnClickListener clickListener;

  protected BaseLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, MaterialTextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.messageView = messageView;
  }
}
