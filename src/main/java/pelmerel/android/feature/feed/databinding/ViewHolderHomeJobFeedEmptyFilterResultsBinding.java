/*
 * Abstract binding for an empty-filter-results holder that exposes a title view, an icon and a
 * subtitle view. It keeps a click listener field for a subclass to bind, and its constructor only
 * stores the views.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderHomeJobFeedEmptyFilterResultsBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;
    public final TextView titleView;
    public final ImageView icon;
    public final TextView subtitleView;

    protected ViewHolderHomeJobFeedEmptyFilterResultsBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, ImageView view, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = textView;
        this.icon = view;
        this.subtitleView = textView2;
    }

}
