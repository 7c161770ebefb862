/*
 * Abstract binding base for a reason row. It exposes the title text view and keeps two int and two
 * string variable fields, which a subclass sets and later binds into its views.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderCancellationReasonDescriptionBinding extends ViewDataBinding {
    public final TextView titleView;
    protected String mSubtitle;
    protected int mCount;
    protected String mTitle;
    protected int mLevel;

    protected ViewHolderCancellationReasonDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
