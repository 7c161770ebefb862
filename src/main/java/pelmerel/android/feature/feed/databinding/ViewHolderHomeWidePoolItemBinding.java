package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a three-text data binding; its five variables stay at Java defaults (null or 0) until
 * set, and none is tied to a view here.
 */
public abstract class ViewHolderHomeWidePoolItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    protected String firstText;

    protected String secondText;

    protected int iconRes;

    protected String title;

    protected android.view.View.OnClickListener clickListener;

    protected ViewHolderHomeWidePoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstTextView,
            TextView secondTextView, TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
