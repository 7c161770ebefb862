/*
 * Abstract base for the short news card binding. It holds the five views, plus the card and click
 * listener that ShortNewsCardBinding's setters fill and its executeBindings reads.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.appboy.models.cards.ShortNewsCard;

public abstract class ShortNewsCardBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final ImageView imageView;

    /**
     * Stays null until setCard runs; a null card is bound as empty texts with the button hidden.
     */
    protected ShortNewsCard mCard;

    protected OnClickListener mClickListener;

    @NonNull
    public final Button domainButton;

    @NonNull
    public final View unreadIndicator;

    @NonNull
    public final TextView titleView;

    /**
     * The parameter order differs from the field order. Callers must pass the views as
     * description, image, title, unread indicator, then domain button.
     */
    protected ShortNewsCardBindingBase(Object bindingComponent, View root, int localFieldCount, TextView descriptionView, ImageView imageView, TextView titleView, View unreadIndicator, Button domainButton) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.unreadIndicator = unreadIndicator;
        this.domainButton = domainButton;
    }
}
