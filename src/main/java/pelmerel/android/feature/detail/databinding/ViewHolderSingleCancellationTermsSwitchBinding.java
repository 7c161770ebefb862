/*
 * Abstract binding for a layout with a check box and a label. The constructor stores both views,
 * and a subclass sets the protected listener and checked state, then applies them to the check
 * box.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderSingleCancellationTermsSwitchBinding extends ViewDataBinding {
    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView label;
    /**
     * Neither value is assigned here. A boolean checked state starts as false.
     */
    protected android.view.View.OnClickListener clickListener;
    protected boolean checked;

    protected ViewHolderSingleCancellationTermsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.label = label;
    }
}
