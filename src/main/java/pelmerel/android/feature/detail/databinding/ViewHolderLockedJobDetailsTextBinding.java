/*
 * Holds the single TextView and the text string of a locked job details row;
 * ViewHolderLockedJobDetailsTextBindingImpl copies text into textView on each binding pass.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderLockedJobDetailsTextBinding extends ViewDataBinding {

    // views
    public final TextView textView;

    // variables
    protected String text;
    protected ViewHolderLockedJobDetailsTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.textView = textView;

    }

}
