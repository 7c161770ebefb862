/*
 * Base type for a data binding with one int variable, stringRes, which the generated subclass
 * applies to its root text view.
 */
package pelmerel.android.feature.digitalsignature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DigitalSignatureStringBinding extends ViewDataBinding {

    protected int stringRes;

    protected DigitalSignatureStringBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
