/*
 * Base binding for a dated card row. It holds the row's three text views, its container and its
 * divider, plus three string values. The subclass supplies the setters and writes those values
 * into the matching text views.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderFeedCardDateBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    public final ConstraintLayout container;

    public final View divider;

    public final TextView valueView;

    /**
     * These values are written by the subclass setters and read once per executeBindings pass. A
     * null value reaches its text view as null text.
     */
    protected String subtitleText;

    protected String titleText;

    protected String valueText;

    protected ViewHolderFeedCardDateBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView titleView,
            TextView subtitleView,
            ConstraintLayout container,
            View divider,
            TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.divider = divider;
        this.valueView = valueView;
    }
}
