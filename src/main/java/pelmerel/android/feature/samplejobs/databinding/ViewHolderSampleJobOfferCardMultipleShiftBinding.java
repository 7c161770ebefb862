/*
 * Declares the views of an offer card listing several shifts: five text views and two images. It
 * also holds five strings and a click listener as protected fields for a subclass to store and
 * bind.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderSampleJobOfferCardMultipleShiftBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final TextView captionView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView descriptionView;

    /**
     * These fields start null; the constructor stores only the views and never touches them.
     */
    protected String title;
    protected String subtitle;
    protected String caption;
    protected String label;
    protected String description;
    protected View.OnClickListener clickListener;

    /**
     * Takes the seven views in the order the fields are declared and stores each one unchanged.
     */
    protected ViewHolderSampleJobOfferCardMultipleShiftBinding(Object _bindingComponent, View _root, int _localFieldCount

            , TextView titleView
            , TextView subtitleView
            , ImageView image
            , ImageView secondaryImage
            , TextView captionView
            , TextView labelView
            , TextView descriptionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.image = image;
        this.secondaryImage = secondaryImage;
        this.captionView = captionView;
        this.labelView = labelView;
        this.descriptionView = descriptionView;
    }

}
