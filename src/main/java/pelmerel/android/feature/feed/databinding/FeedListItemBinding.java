/*
 * Abstract binding base that exposes an icon, a title view and two panel bindings as public final
 * fields. Its static inflate helpers build the bottom_sheet_dialog_info_conversion layout without
 * a parent, and concrete subclasses pass the mapped views in through the protected constructor.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pelmerel.android.feature.feed.R;

public abstract class FeedListItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final FeedItemBinding leftPanel;
    public final TextView titleView;
    public final FeedItemBinding rightPanel;

    protected FeedListItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView view, FeedItemBinding feedItemBinding, TextView textView, FeedItemBinding feedItemBinding2) {
        super(bindingComponent, root, localFieldCount);
        this.icon = view;
        this.leftPanel = feedItemBinding;
        this.titleView = textView;
        this.rightPanel = feedItemBinding2;
    }

    public static FeedListItemBinding inflate(LayoutInflater inflater) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedListItemBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // binding's root to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_dialog_info_conversion, null, false, bindingComponent);
    }

}
