package pelmerel.android.lib.dialogs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding base that exposes the bound TextView and holds the click listener and
 * number that a subclass stores in its setters and applies when rebinding.
 */
public abstract class BaseClickTextBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected int number;
    public final TextView textView;

    protected BaseClickTextBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
    }
}
