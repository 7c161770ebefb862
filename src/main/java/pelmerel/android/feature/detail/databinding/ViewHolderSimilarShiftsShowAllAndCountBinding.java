package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for label layouts: tvTitle and tvHint are final, and text and clickListener are held
 * for a subclass to bind.
 */
public abstract class ViewHolderSimilarShiftsShowAllAndCountBinding extends ViewDataBinding {
  public final TextView tvTitle;

  public final MaterialTextView tvHint;

  protected String text;

  protected View.OnClickListener clickListener;

  protected ViewHolderSimilarShiftsShowAllAndCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, MaterialTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
  }
}
