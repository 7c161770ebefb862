/*
 * Abstract data-binding base for an item layout. It holds a title text view, an action button and
 * an image view, plus a protected click listener for subclasses to set; its constructor only
 * stores the three views after the ViewDataBinding setup.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileMenuButtonItemBindingBase extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    protected OnClickListener mClickListener;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    /**
     * localFieldCount is handed straight to ViewDataBinding, which uses it to size its table of
     * observed fields.
     */
    protected ProfileMenuButtonItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleView, Button actionButton, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.imageView = imageView;
    }
}
