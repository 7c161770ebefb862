/*
 * Declares the abstract binding for a cancellation-reason warning row: three non-null views fixed
 * at construction and five protected values that the subclass setters write and its binding pass
 * reads.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderSingleCancellationReasonWarningBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView iconView;

    protected View.OnClickListener mClickListener;

    protected int mPosition;

    protected String mLabel;

    protected int mIconRes;

    protected CharSequence mText;

    /**
     * Stores primaryText as titleView and secondaryText as subtitleView after forwarding the
     * binding component, root and local field count to ViewDataBinding.
     */
    protected ViewHolderSingleCancellationReasonWarningBinding(
            @Nullable final Object bindingComponent,
            @NonNull final View root,
            final int localFieldCount,
            @NonNull final TextView primaryText,
            @NonNull final TextView secondaryText,
            @NonNull final ImageView iconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = primaryText;
        this.subtitleView = secondaryText;
        this.iconView = iconView;
    }
}
