/*
 * Declares the public views and protected bindable values for a generated subclass. The views are
 * an image, a label, a divider and four guidelines found in the layout, and the values are a
 * string, an int and two click listeners that the subclass's setters fill.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderTrainingCardHeaderBinding extends ViewDataBinding {

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final View dividerView;

    protected String text;

    protected int count;

    protected View.OnClickListener clickListener;

    protected View.OnClickListener secondaryClickListener;

    protected ViewHolderTrainingCardHeaderBinding(
            Object component,
            View view,
            int id,
            @NonNull ImageView imageView,
            @NonNull Guideline startGuideline,
            @NonNull Guideline topGuideline,
            @NonNull Guideline endGuideline,
            @NonNull Guideline bottomGuideline,
            @NonNull TextView labelView,
            @NonNull View dividerView) {

        // The superclass is built first, then all seven views are stored exactly as passed, with
        // the guidelines in the order start, top, end, bottom.
        super(component, view, id);
        this.imageView = imageView;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
        this.labelView = labelView;
        this.dividerView = dividerView;
    }

}
