/*
 * Declares the views of an offer card location row, title and subtitle text views and an image. It
 * also holds the title, subtitle and click listener that the implementing class binds to them.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderSampleJobOfferCardLocationBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView image;

    protected String subtitle;
    /**
     * May be null, in which case the implementing class makes the row neither clickable nor
     * focusable.
     */
    protected View.OnClickListener clickListener;
    protected String title;

    protected ViewHolderSampleJobOfferCardLocationBinding(Object _bindingComponent, View _root, int _localFieldCount

            , TextView titleView
            , TextView subtitleView
            , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.image = image;
    }

}
