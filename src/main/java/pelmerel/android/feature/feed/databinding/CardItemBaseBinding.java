/*
 * Base type for the card item's data binding. It holds the layout's four guidelines, two images,
 * divider, title and subtitle views as final public fields, plus two bindable values, a title
 * string and a click listener, that subclasses apply to those views. The constructor passes the
 * binding component, root view and count of observed local fields to ViewDataBinding and stores
 * each view reference. Subclasses look up the views in the inflated layout and decide when the
 * protected values reach them.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBaseBinding extends ViewDataBinding {

    /**
     * Bindable values written by subclass setters and read during a binding pass; both stay null
     * until set.
     */
    protected String titleText;
    protected View.OnClickListener cardClickListener;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final ImageView imageStart;
    @NonNull
    public final ImageView imageEnd;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    protected CardItemBaseBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount
        , @NonNull final Guideline guidelineStart
        , @NonNull final Guideline guidelineTop
        , @NonNull final Guideline guidelineEnd
        , @NonNull final Guideline guidelineBottom
        , @NonNull final ImageView imageStart
        , @NonNull final ImageView imageEnd
        , @NonNull final View divider
        , @NonNull final TextView titleView
        , @NonNull final TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
