/*
 * Base class of a view holder binding with a button and two text views. The concrete subclass
 * fills the final view fields through the protected constructor. It keeps the bound variable
 * values in the protected fields below, which its executeBindings reads.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewHolderCancelShiftTitleWithButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton mButton;
    @NonNull
    public final TextView mFirstTextView;
    @NonNull
    public final TextView mSecondTextView;

    protected View.OnClickListener mClickListener;
    /**
     * mEnabled holds the buttonDisabled variable; the subclass applies its negation, so true
     * leaves the button disabled.
     */
    protected boolean mEnabled;
    /**
     * In ViewHolderCancelShiftTitleWithButtonBindingImpl, mCount carries badgeCount and mBadgeCount carries the status code
     * from the count variable.
     */
    protected int mCount;
    protected String mTitle;
    protected int mBadgeCount;
    protected String mSecondaryText;

    protected ViewHolderCancelShiftTitleWithButtonBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton mButton
        , TextView mFirstTextView
        , TextView mSecondTextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mButton = mButton;
        this.mFirstTextView = mFirstTextView;
        this.mSecondTextView = mSecondTextView;
    }
}
