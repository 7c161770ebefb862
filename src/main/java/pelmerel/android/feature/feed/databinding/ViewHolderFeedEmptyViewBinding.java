/*
 * Abstract data-binding base for an empty-state view holder. It keeps references to a button, an
 * icon and two TextViews, plus protected fields that a subclass fills through its setters and
 * reads while binding. Which setter writes which field is decided in the subclass; for example,
 * ViewHolderFeedEmptyViewBindingImpl.setBadgeCount stores into position.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewHolderFeedEmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    protected String caption;
    protected int counter;
    protected String label;
    protected int badgeCount;
    protected String hint;
    protected int visibleCount;
    protected View.OnClickListener clickListener;
    protected int position;

    /**
     * Only stores the view references; the variable fields keep Java defaults (0 and null) until a
     * subclass sets them.
     */
    protected ViewHolderFeedEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, ImageView icon, TextView title, TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.button = button;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

}
