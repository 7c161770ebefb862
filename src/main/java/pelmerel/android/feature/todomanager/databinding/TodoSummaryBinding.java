/*
 * Holds a summary row's container layout and icon view, handed in once by the subclass
 * constructor; no binding variables are declared.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TodoSummaryBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView icon;

    protected TodoSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container2, ImageView icon2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container2;
        this.icon = icon2;
    }
}
