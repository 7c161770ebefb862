/*
 * Keeps the lone TextView of a task card description row, fixed at construction, together with
 * protected count and label fields open to subclasses of this abstract binding.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderOnboardingTaskCardDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected int count;

    protected String label;

    protected ViewHolderOnboardingTaskCardDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
