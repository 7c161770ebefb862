/*
 * Abstract data-binding base for a layout whose only bound view is a TextView, exposed as label,
 * while colorValue and textValue hold the inputs a subclass later pushes into it.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderDetailLocationNameBinding extends ViewDataBinding {
    public final android.widget.TextView label;
    protected int colorValue;
    protected String textValue;

    protected ViewHolderDetailLocationNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
