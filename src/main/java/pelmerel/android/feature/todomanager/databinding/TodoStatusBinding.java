/*
 * Holds the three views of a status row (an icon, its container and a label) plus the text and
 * numeric value that the subclass setters store and later bind into the label.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TodoStatusBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView label;
    /**
     * Written by setText and setValue in the subclass and read again on each binding pass.
     */
    protected String text;
    protected int value;

    protected TodoStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon2, ConstraintLayout container2, TextView label2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon2;
        this.container = container2;
        this.label = label2;
    }
}
