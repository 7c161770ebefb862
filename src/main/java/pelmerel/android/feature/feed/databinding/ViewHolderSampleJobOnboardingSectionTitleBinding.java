/*
 * Abstract data-binding base holding one label TextView, plus protected int count and String
 * subtitle fields that a subclass sets and binds; the constructor only stores the view reference.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderSampleJobOnboardingSectionTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    protected int count;
    protected String subtitle;

    protected ViewHolderSampleJobOnboardingSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.label = label;
    }

}
