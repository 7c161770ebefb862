/*
 * Declares the public text views and protected bindable values shared with a generated subclass:
 * four TextViews from the layout, a click listener, three strings and an int. The subclass
 * constructor supplies the views, its setters fill the fields and its executeBindings reads them.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderHomePoolItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView footerView;

    protected View.OnClickListener clickListener;

    protected String titleText;

    protected String subtitleText;

    protected String footerText;

    /**
     * The subclass never shows this int in a text view; it passes it to its container through
     * ViewExtensionsKt.bindIntValue.
     */
    protected int count;

    protected ViewHolderHomePoolItemBinding(
            Object component,
            View view,
            int id,
            @NonNull TextView titleView,
            @NonNull TextView valueView,
            @NonNull TextView subtitleView,
            @NonNull TextView footerView
    ) {
        super(component, view, id);
        this.titleView = titleView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

}
