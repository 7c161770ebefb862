/*
 * Declares the views of an offer card header: an image, a badge view, title, subtitle and caption
 * text views, and four layout guidelines. It also holds the values the implementing class binds to
 * them: three strings, a caption color, a background value, a nullable visibility flag and two
 * click listeners.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderSampleJobOfferCardHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView captionView;
    @NonNull
    public final View badge;
    @NonNull
    public final TextView titleView;

    protected int captionColor;
    protected int backgroundColor;
    protected String title;
    protected String caption;
    protected String subtitle;
    /**
     * A Boolean rather than a boolean, so it can hold null; the implementing class unboxes null as
     * false.
     */
    protected Boolean visible;
    /**
     * One listener is set on the card's root container and the other on the image alone.
     */
    protected View.OnClickListener containerClickListener;
    protected View.OnClickListener imageClickListener;

    /**
     * Takes the views in the order the implementing class casts them from the bindings array. The
     * root container is not passed here and is kept by the subclass.
     */
    protected ViewHolderSampleJobOfferCardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount

            , ImageView image
            , Guideline guidelineStart
            , Guideline guidelineEnd
            , Guideline guidelineTop
            , Guideline guidelineBottom
            , TextView subtitleView
            , TextView captionView
            , View badge
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.badge = badge;
        this.titleView = titleView;
    }

}
