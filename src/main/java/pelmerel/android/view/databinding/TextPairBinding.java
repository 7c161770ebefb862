/*
 * Abstract base for a title and subtitle pair of text views supplied by the subclass constructor.
 * It also holds protected fields for a click listener, two ints and two strings, which subclasses
 * such as ConstraintTextBinding fill in their setters and read when binding.
 */
package pelmerel.android.view.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    // views
    public final TextView titleView;
    public final TextView subtitleView;
    // variables
    protected int iconRes;
    protected String text;
    protected android.view.View.OnClickListener clickListener;
    protected int position;
    protected String subtitle;

    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
