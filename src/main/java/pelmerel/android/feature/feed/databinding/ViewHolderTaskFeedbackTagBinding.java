/*
 * Abstract binding that holds only variable values (text, position, listener, count, enabled,
 * level) for a subclass to bind. It declares no view fields, and its constructor just forwards to
 * ViewDataBinding.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderTaskFeedbackTagBinding extends ViewDataBinding {

    protected String text;
    protected int position;
    protected View.OnClickListener clickListener;
    protected int count;
    protected boolean enabled;
    protected int level;

    protected ViewHolderTaskFeedbackTagBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
