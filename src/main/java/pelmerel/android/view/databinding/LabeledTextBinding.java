/*
 * Abstract base for a two-text row. Subclasses pass a primary and a secondary text view to the
 * constructor, then bind them from the protected checked, hint, level and label fields, which keep
 * default values until written.
 */
package pelmerel.android.view.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabeledTextBinding extends ViewDataBinding {

    // views
    public final TextView primaryText;
    public final TextView secondaryText;
    // variables
    protected boolean checked;
    protected String hint;
    protected int level;
    protected String label;

    protected LabeledTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
