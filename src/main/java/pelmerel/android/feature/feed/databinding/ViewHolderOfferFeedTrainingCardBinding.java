/*
 * Declares the views of a training offer card for a binding with description and click-listener
 * values: four Guidelines, an image, an icon, a divider, and title and description TextViews. The
 * references are set once in the protected constructor. The subclass maps them from its binding
 * array and, of these views, drives only the description text; its listener goes on the card root.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderOfferFeedTrainingCardBinding extends ViewDataBinding {
    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descriptionView;

    /**
     * description and clickListener are the only changing state kept here; the title and image
     * views carry no bound value.
     */
    protected String description;

    protected View.OnClickListener clickListener;

    protected ViewHolderOfferFeedTrainingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline, Guideline bottomGuideline,
            ImageView imageView, ImageView iconView, View divider, TextView titleView, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.imageView = imageView;
        this.iconView = iconView;
        this.divider = divider;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
}
