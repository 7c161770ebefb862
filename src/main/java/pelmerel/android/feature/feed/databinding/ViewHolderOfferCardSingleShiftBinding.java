/*
 * Base binding for a single-shift offer card. It holds a title view, a subtitle view and an icon,
 * plus the two strings and the click listener that the subclass binds. No value is bound to the
 * icon.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderOfferCardSingleShiftBinding extends ViewDataBinding {

    public final TextView titleView;

    public final ImageView iconView;

    public final TextView subtitleView;

    protected String primaryText;

    /**
     * The subclass applies this listener to the card's root layout rather than to any of the
     * public views.
     */
    protected View.OnClickListener clickListener;

    protected String secondaryText;

    protected ViewHolderOfferCardSingleShiftBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView titleView,
            ImageView iconView,
            TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }
}
