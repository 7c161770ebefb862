/*
 * Carries the two bound values of a cancellation title, the string text and the int value; the
 * TextView itself is kept private in ViewHolderJobCancellationTitleBindingImpl.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderJobCancellationTitleBinding extends ViewDataBinding {

    protected String text;

    protected int value;

    protected ViewHolderJobCancellationTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
