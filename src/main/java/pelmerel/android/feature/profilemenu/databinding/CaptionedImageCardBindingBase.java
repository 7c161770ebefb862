/*
 * Abstract data-binding base for a captioned image card. It keeps final references to the card's
 * title, image, description, divider and action button. A CaptionedImageCard model and a click
 * listener sit in protected fields for a subclass to set and bind into those views.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.appboy.models.cards.CaptionedImageCard;

public abstract class CaptionedImageCardBindingBase extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView imageView;
    public final TextView descriptionView;
    public final View dividerView;
    public final Button actionButton;

    protected CaptionedImageCard captionedCard;
    protected View.OnClickListener clickListener;

    /**
     * Passes component, root view and cursorPass straight to ViewDataBinding, then stores the five
     * views.
     */
    protected CaptionedImageCardBindingBase(Object component, @NonNull View view, int cursorPass, TextView titleView, ImageView imageView, TextView descriptionView, View dividerView, Button actionButton) {
        super(component, view, cursorPass);
        this.titleView = titleView;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.dividerView = dividerView;
        this.actionButton = actionButton;
    }

}
