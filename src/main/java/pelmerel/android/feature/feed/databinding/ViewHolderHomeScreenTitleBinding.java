/*
 * Base binding for a title row with one text view, plus an int count and a string label that the
 * subclass combines into that view's text.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderHomeScreenTitleBinding extends ViewDataBinding {

    public final TextView valueView;

    protected int count;

    protected String label;

    protected ViewHolderHomeScreenTitleBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueView = valueView;
    }
}
