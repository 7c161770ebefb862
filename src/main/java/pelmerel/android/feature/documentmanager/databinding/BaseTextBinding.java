/*
 * Abstract data-binding base that holds a required title TextView plus the mutable values
 * TitleSubtitleBinding writes in its setters and reads back in executeBindings to fill the title
 * and subtitle.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  protected int count;

  protected String label;

  protected View.OnClickListener clickListener;

  protected int textRes;

  protected String text;

  protected int colorRes;

  protected BaseTextBinding(Object bindingComponent, View root, int localFieldCount,
      TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
  }

}
