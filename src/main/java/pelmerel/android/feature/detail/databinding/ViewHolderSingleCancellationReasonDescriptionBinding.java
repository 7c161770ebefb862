/*
 * Declares the abstract binding for a cancellation-reason row, holding its label text view, its
 * icon and five protected values that the subclass setters write and its binding pass reads; the
 * constructor forwards the binding component, root and local field count to ViewDataBinding.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderSingleCancellationReasonDescriptionBinding extends ViewDataBinding {

    public final TextView label;
    public final ImageView icon;
    protected View.OnClickListener clickListener;
    protected Integer Size;
    protected int tint;
    protected int color;
    protected String text;

    protected ViewHolderSingleCancellationReasonDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView label
            , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.icon = icon;
    }
}
