package pelmerel.android.feature.todomanager.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the included tooltip layout, which holds its container and label.
 */
public abstract class TooltipBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final TextView label;

  protected TooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }
}
