/*
 * Abstract data-binding class for a view holder with four text views. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding, then keeps the four label
 * views in public final fields.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderBundledDetailDescriptionBinding extends ViewDataBinding {
    public final android.widget.TextView firstLabel;
    public final android.widget.TextView secondLabel;
    public final android.widget.TextView thirdLabel;
    public final android.widget.TextView fourthLabel;
    /**
     * The four bound text values live here for a subclass to fill in. Nothing in this class reads
     * or assigns them.
     */
    protected String firstText;
    protected String secondText;
    protected String thirdText;
    protected String fourthText;

    protected ViewHolderBundledDetailDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstLabel
        , android.widget.TextView secondLabel
        , android.widget.TextView thirdLabel
        , android.widget.TextView fourthLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }
}
