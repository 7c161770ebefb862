/*
 * Abstract holder for a job card row with a container, an icon and two TextViews, plus four values
 * that the Impl subclass writes and binds.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderJobCardDescriptionWithRightDrawableBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView valueText;

    /**
     * amount pairs with name to fill valueText, and level pairs with unit to fill titleText, as
     * the Impl class binds them.
     */
    protected int amount;

    protected int level;

    protected java.lang.String name;

    protected java.lang.String unit;

    protected ViewHolderJobCardDescriptionWithRightDrawableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, ImageView iconImage, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
