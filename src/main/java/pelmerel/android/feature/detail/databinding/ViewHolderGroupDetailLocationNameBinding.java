/*
 * Holds two TextViews and two strings for a location name row. In
 * ViewHolderGroupDetailLocationNameBindingImpl, mCaption (set by setFirstText) is shown in
 * valueView and mSubtitle (set by setSecondText) in titleView.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderGroupDetailLocationNameBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView valueView;
    protected String mSubtitle;
    protected String mCaption;

    protected ViewHolderGroupDetailLocationNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView titleView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
