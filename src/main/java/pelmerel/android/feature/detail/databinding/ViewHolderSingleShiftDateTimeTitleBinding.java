/*
 * Holds the icon and text views of the shift date-time title row and the caption string that its
 * generated subclass binds into the text view; the views arrive through the constructor once they
 * are mapped.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderSingleShiftDateTimeTitleBinding extends ViewDataBinding {
    public final ImageView iconView;
    protected String mCaption;
    public final TextView textView;

    protected ViewHolderSingleShiftDateTimeTitleBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, ImageView iconView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }
}
