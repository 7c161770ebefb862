package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Same fields as ViewHolderDetailLocationTextBinding but a separate type, so a binding of one cannot be passed where
 * the other is expected.
 */
public abstract class ViewHolderDetailSimilarShiftTitleBinding extends ViewDataBinding {
    public final android.widget.TextView label;
    protected String title;
    protected boolean selected;
    protected int position;

    protected ViewHolderDetailSimilarShiftTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
