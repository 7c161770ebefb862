/*
 * Abstract data-binding base for an item with an icon image and a title text view; mLabel and
 * mIconColor hold the values a subclass's setters store and its executeBindings applies.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DocumentItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleView;
    protected CharSequence mLabel;
    protected int mIconColor;

    protected DocumentItemBaseBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.icon = imageView;
        this.titleView = textView;
    }
}
