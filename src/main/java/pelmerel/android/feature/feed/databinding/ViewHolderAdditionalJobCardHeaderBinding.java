/*
 * Abstract base for a card header binding. The bound views sit in public final fields, and the
 * variable values (title, subtitle, caption, counters, position and click listener) sit in
 * protected fields that the subclass setters write and executeBindings reads.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderAdditionalJobCardHeaderBinding extends ViewDataBinding {

    protected int level;
    public final ImageView icon;
    public final Guideline topGuideline;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final Guideline bottomGuideline;
    protected String subtitle;
    public final TextView titleView;
    protected String caption;
    public final TextView subtitleView;
    protected int count;
    protected View.OnClickListener clickListener;
    public final View divider;
    protected String title;
    public final TextView captionView;
    protected int position;

    /**
     * Only stores the supplied views; the variable fields keep their Java defaults (0 or null)
     * until a setter runs.
     */
    protected ViewHolderAdditionalJobCardHeaderBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView view, Guideline topGuideline, Guideline startGuideline, Guideline endGuideline, Guideline bottomGuideline, TextView titleView, TextView subtitleView, View divider, TextView captionView) {
        super(bindingComponent, rootView, localFieldCount);
        this.icon = view;
        this.topGuideline = topGuideline;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.captionView = captionView;
    }
}
