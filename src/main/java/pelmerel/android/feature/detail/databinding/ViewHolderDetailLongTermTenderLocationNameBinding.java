/*
 * Abstract binding base for a layout with one TextView, labelView, plus the caption string and int
 * level a subclass stores before binding them into that view.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderDetailLongTermTenderLocationNameBinding extends ViewDataBinding {
    public final TextView labelView;
    protected String mCaption;
    protected int mLevel;

    protected ViewHolderDetailLongTermTenderLocationNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }
}
