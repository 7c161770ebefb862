/*
 * Abstract data-binding base for the home pool section header. It exposes the title and subtitle
 * text views and the icon image. The protected fields hold five binding variables; the Impl
 * subclass sets them through its setters and reads them back in executeBindings.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderHomePoolSectionHeaderBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;

    protected int iconRes;
    protected int badgeCount;
    protected String subtitle;
    protected View.OnClickListener clickListener;
    protected String title;

    protected ViewHolderHomePoolSectionHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView iconImage, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
