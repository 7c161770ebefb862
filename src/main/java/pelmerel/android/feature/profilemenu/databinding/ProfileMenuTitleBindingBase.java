/*
 * Abstract base for a title row binding. It exposes a title text view, an icon image view and a
 * value text view, all fixed at construction, plus protected slots for icon resource ids and label
 * strings. The ids are boxed Integers, so an unset id is null rather than 0.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileMenuTitleBindingBase extends ViewDataBinding {

    protected Integer mTrailingIconRes;

    protected Integer mPrimaryIconRes;

    protected String mLabelText;

    protected String mSecondaryLabel;

    protected Integer mSecondaryIconRes;

    protected ProfileMenuTitleBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView titleView, ImageView iconView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.valueView = valueView;
    }

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView valueView;

}
