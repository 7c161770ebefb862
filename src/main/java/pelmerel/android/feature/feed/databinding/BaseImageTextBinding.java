/*
 * Abstract holder for an icon view, a title view and a subtitle view, plus one text value that
 * ImageTextBinding fills in and pushes into titleText on each rebind.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageTextBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Written by ImageTextBinding.setText and read back in its executeBindings.
     */
    protected java.lang.String text;

    protected BaseImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
