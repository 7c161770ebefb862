/*
 * Holds the three row views and the title, value, click and selected state that
 * ProfileMenuItemBinding sets through its setters and reads back in executeBindings. The
 * constructor only passes the root to ViewDataBinding and stores the views.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileMenuBaseBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView valueView;
    public final TextView titleView;

    /**
     * Each text is kept as a string plus a resource id, and ProfileMenuItemBinding passes both to
     * TextBinder together.
     */
    protected String title;
    protected int titleRes;
    protected String value;
    protected int valueRes;
    protected View.OnClickListener clickListener;
    protected boolean selected;

    protected ProfileMenuBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView icon, final TextView valueView, final TextView titleView) {

        super(bindingComponent, root, localFieldCount);

        this.icon = icon;
        this.valueView = valueView;
        this.titleView = titleView;
    }

}
