/*
 * Abstract binding for a pool group item with title, subtitle and caption text views. The
 * protected string, int and listener fields hold variable values for a subclass to bind, and the
 * constructor only stores the three views.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderMandatoryPoolFeedGroupItemBinding extends ViewDataBinding {

    protected String subtitle;
    public final TextView titleView;
    protected String caption;
    public final TextView subtitleView;
    protected int level;
    public final TextView captionView;
    protected View.OnClickListener clickListener;
    protected String title;

    protected ViewHolderMandatoryPoolFeedGroupItemBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.captionView = textView3;
    }

}
