/*
 * Abstract data-binding base that exposes the bound MaterialButton and holds the click listener,
 * resource number and text that a subclass writes in its setters and reads when it rebinds the
 * button.
 */
package pelmerel.android.lib.dialogs.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseButtonBinding extends ViewDataBinding {
    public final MaterialButton button;

    protected View.OnClickListener clickListener;
    protected int number;
    protected String text;

    protected BaseButtonBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton materialButton) {
        super(bindingComponent, view, localFieldCount);
        this.button = materialButton;
    }
}
