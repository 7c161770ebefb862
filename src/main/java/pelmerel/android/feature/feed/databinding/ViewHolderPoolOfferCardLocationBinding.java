/*
 * Abstract holder for a location row: a title TextView, an icon and a body TextView, plus a click
 * listener, a plain string and a styled string that ViewHolderPoolOfferCardLocationBindingImpl
 * writes and binds.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderPoolOfferCardLocationBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView iconImage;

    public final TextView bodyText;

    protected android.view.View.OnClickListener clickListener;

    /**
     * Shown in bodyText, while text goes to titleText.
     */
    protected android.text.SpannableString styledText;

    protected java.lang.String text;

    protected ViewHolderPoolOfferCardLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ImageView iconImage, TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
    }
}
