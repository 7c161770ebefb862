/*
 * Holds the caption, image and title views and the subtitle, clickListener and title variables of
 * a single-shift offer card. The subclass casts its mapped views into this constructor, assigns
 * the variables through its setters and writes them to the views.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderSampleJobOfferCardSingleShiftBinding extends ViewDataBinding {

    // views
    @NonNull public final TextView captionView;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView titleView;
    // variables
        @Nullable protected java.lang.String subtitle;

        @Nullable protected android.view.View.OnClickListener clickListener;

        @Nullable protected java.lang.String title;

    /**
     * localFieldCount is forwarded to ViewDataBinding; the subclass passes 0.
     */
    protected ViewHolderSampleJobOfferCardSingleShiftBinding(Object bindings, @NonNull View root
        , int localFieldCount, @NonNull TextView captionView, @NonNull ImageView imageView
        , @NonNull TextView titleView) {
        super(bindings, root, localFieldCount);
        this.captionView = captionView;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
