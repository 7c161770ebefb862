/*
 * Declares the views and bound values of a shift row that takes a click listener. The subclass
 * constructor passes in three text views and two guidelines. The protected fields hold the labels,
 * colors, background value and listener that the subclass setters store and its executeBindings
 * reads.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderDetailShiftItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final TextView titleView;

    protected String mLabel;

    protected String mDescription;

    protected String mSubtitle;

    protected int mVisibility;

    protected View.OnClickListener mClickListener;

    protected int mDividerColor;

    protected int mSpacing;

    /**
     * The primary, secondary and trailing text arguments become labelView, valueView and
     * titleView. The subclass passes mapped slots 2, 1 and 3 into them.
     */
    protected ViewHolderDetailShiftItemBinding(
            @Nullable final Object bindingComponent,
            @NonNull final View root,
            final int localFieldCount,
            @NonNull final TextView primaryText,
            @NonNull final TextView secondaryText,
            @NonNull final Guideline startGuideline,
            @NonNull final Guideline endGuideline,
            @NonNull final TextView trailingText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = primaryText;
        this.valueView = secondaryText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleView = trailingText;
    }
}
