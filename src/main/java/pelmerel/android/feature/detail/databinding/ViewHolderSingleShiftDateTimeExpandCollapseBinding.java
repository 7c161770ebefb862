/*
 * Holds the two views of the expand-collapse row and the three values its generated subclass
 * binds: a text, a nullable Boolean flag and a click listener. The views come in through the
 * constructor after the subclass has mapped the inflated layout.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ViewHolderSingleShiftDateTimeExpandCollapseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView mTextView;
    @NonNull
    public final TextView mSubtitleView;

    protected String mText;
    protected Boolean mFlag;
    protected View.OnClickListener mClickListener;

    protected ViewHolderSingleShiftDateTimeExpandCollapseBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialTextView mTextView
        , TextView mSubtitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mTextView = mTextView;
        this.mSubtitleView = mSubtitleView;
    }
}
