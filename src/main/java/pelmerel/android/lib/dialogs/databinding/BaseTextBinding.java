package pelmerel.android.lib.dialogs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding base that exposes the bound TextView and holds the number and text that a
 * subclass stores in its setters and applies when rebinding.
 */
public abstract class BaseTextBinding extends ViewDataBinding {
    protected int number;
    protected String text;
    public final TextView textView;

    protected BaseTextBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
    }
}
