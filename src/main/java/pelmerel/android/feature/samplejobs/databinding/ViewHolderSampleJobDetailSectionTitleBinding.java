/*
 * Base binding for a section title: it holds the title TextView and the label, enabled and
 * position values that a subclass's setters write and then bind into that view.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderSampleJobDetailSectionTitleBinding extends ViewDataBinding {
  public final TextView titleView;
  
  protected String label;
  
  protected boolean enabled;
  
  protected int position;
  
  protected ViewHolderSampleJobDetailSectionTitleBinding(Object bindable, View root, int localFieldCount, TextView titleView) {
    super(bindable, root, localFieldCount);
    this.titleView = titleView;
  }
}
