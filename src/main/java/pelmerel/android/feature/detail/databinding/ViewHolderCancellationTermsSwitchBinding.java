/*
 * Abstract binding base for a single Material switch. It holds the checked state and the click
 * listener, which a subclass sets and then applies to the switch.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ViewHolderCancellationTermsSwitchBinding extends ViewDataBinding {

    public final SwitchMaterial switchView;

    protected boolean checked;
    protected View.OnClickListener clickListener;

    protected ViewHolderCancellationTermsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchMaterial switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
    }
}
