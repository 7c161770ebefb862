/*
 * Abstract data-binding base for a simple description view holder: it exposes its one TextView as
 * a final field and keeps an int amount as a protected variable for a subclass to bind.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderDetailDescriptionTextSimpleBinding extends ViewDataBinding {

    public final TextView textView;
    protected int amount;

    protected ViewHolderDetailDescriptionTextSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
