/*
 * Abstract base for a card row binding. It holds an icon, a container, a title and a subtitle
 * view, all passed in by the subclass constructor, plus protected variable fields that subclasses
 * write in their setters and read when they bind.
 */
package pelmerel.android.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    // views
    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    // variables
    protected android.view.View.OnClickListener clickListener;
    /**
     * These variable fields keep their Java defaults until a subclass setter assigns them, while
     * the view fields are final and fixed at construction.
     */
    protected int iconRes;
    protected String title;
    protected int tintColor;
    protected String subtitle;

    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ConstraintLayout container, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
