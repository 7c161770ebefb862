/*
 * Abstract binding base for a layout with one TextView, label; title, selected and position are
 * the inputs a subclass stores before rebinding that view.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderDetailLocationTextBinding extends ViewDataBinding {
    public final android.widget.TextView label;
    protected String title;
    protected boolean selected;
    protected int position;

    protected ViewHolderDetailLocationTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
