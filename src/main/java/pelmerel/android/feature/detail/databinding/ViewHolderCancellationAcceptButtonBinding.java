/*
 * Abstract binding base for a single Material button view. It holds the visibility flag and the
 * click listener, which a subclass stores through setters and applies to the button when bindings
 * run.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewHolderCancellationAcceptButtonBinding extends ViewDataBinding {
    public final MaterialButton buttonView;
    protected boolean mVisible;
    protected android.view.View.OnClickListener mOnClickListener;

    protected ViewHolderCancellationAcceptButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          MaterialButton buttonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
    }
}
