/*
 * Abstract binding base that exposes two non-null text views and keeps three protected variable
 * fields: a count, a flag and a text. A subclass sets these fields through its setters and reads
 * them when it pushes values into the views.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderCancelationShiftTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView mFirstTextView;
    @NonNull
    public final TextView mSecondTextView;

    protected int mCount;
    protected boolean mFlag;
    protected String mText;

    protected ViewHolderCancelationShiftTitleBinding(Object bindingComponent, View root, int localFieldCount
        , TextView mFirstTextView
        , TextView mSecondTextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mFirstTextView = mFirstTextView;
        this.mSecondTextView = mSecondTextView;
    }
}
