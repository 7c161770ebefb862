package pelmerel.android.lib.dialogs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding base that exposes the bound TextView and holds the number, text and
 * checked flag that a subclass stores in its setters and reads when rebinding.
 */
public abstract class BaseCheckedTextBinding extends ViewDataBinding {
    protected boolean checked;
    protected int number;
    protected String text;
    public final TextView textView;

    protected BaseCheckedTextBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
    }
}
