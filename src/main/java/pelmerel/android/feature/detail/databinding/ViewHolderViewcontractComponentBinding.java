/*
 * Holds the four views of a card row (title, icon, value and the clickable MaterialTextView named
 * cardView) and the click listener that its generated subclass binds. The views are passed to the
 * constructor after the subclass has mapped the inflated layout.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ViewHolderViewcontractComponentBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView valueView;
    public final MaterialTextView cardView;
    protected View.OnClickListener mOnClickListener;

    protected ViewHolderViewcontractComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView titleView, ImageView iconView, TextView valueView,
                                        MaterialTextView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.valueView = valueView;
        this.cardView = cardView;
    }
}
