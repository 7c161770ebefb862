/*
 * Base for the multiple-shift offer card binding. It holds seven views, five text views and two
 * image views, as final public fields, and six protected bindable values, a click listener and
 * five strings, that subclasses apply. The constructor passes the component, root and
 * observed-field count to ViewDataBinding and stores the views in parameter order. Nothing in this
 * type writes the protected values.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderOfferCardMultipleShiftBinding extends ViewDataBinding {
    /**
     * Bindable values stay null until a subclass setter assigns them.
     */
    protected View.OnClickListener clickListener;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    protected String statusText;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;
    protected String locationText;
    protected String dateText;
    protected String titleText;
    protected String subtitleText;
    @NonNull
    public final TextView footerView;


    protected ViewHolderOfferCardMultipleShiftBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount
        , @NonNull final TextView titleView
        , @NonNull final TextView subtitleView
        , @NonNull final ImageView iconLeft
        , @NonNull final ImageView iconRight
        , @NonNull final TextView labelView
        , @NonNull final TextView valueView
        , @NonNull final TextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.labelView = labelView;
        this.valueView = valueView;
        this.footerView = footerView;
    }

}
