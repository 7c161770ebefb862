/*
 * Declares the three TextViews of a wage row and the four fields that
 * ViewHolderDetailWageItemBindingImpl fills from its setters and reads in executeBindings. mLevel
 * and mCaption feed titleView, mTitle feeds subtitleView and mSubtitle feeds valueView.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderDetailWageItemBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    protected int mLevel;
    protected String mSubtitle;
    protected String mCaption;
    protected String mTitle;

    protected ViewHolderDetailWageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
                                        TextView subtitleView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
}
