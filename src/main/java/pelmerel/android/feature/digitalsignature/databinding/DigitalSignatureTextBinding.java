/*
 * Base type for a single-text data binding that carries a color argument and a label, both applied
 * to its root by the generated subclass.
 */
package pelmerel.android.feature.digitalsignature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DigitalSignatureTextBinding extends ViewDataBinding {

    protected int colorRes;
    protected String label;

    protected DigitalSignatureTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
