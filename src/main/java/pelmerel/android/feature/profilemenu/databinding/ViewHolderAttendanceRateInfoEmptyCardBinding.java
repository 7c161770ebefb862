/*
 * Abstract data-binding base holding three text views and an icon view. It leaves a Spannable, a
 * String and a click listener in protected fields for a subclass to bind. The constructor passes
 * component, root and cursorPass to ViewDataBinding before storing the views.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderAttendanceRateInfoEmptyCardBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final ImageView iconView;

    protected Spannable spannable;
    protected String text;
    protected View.OnClickListener clickListener;

    protected ViewHolderAttendanceRateInfoEmptyCardBinding(Object component, @NonNull View view, int cursorPass, TextView titleView, TextView subtitleView, TextView valueView, ImageView iconView) {
        super(component, view, cursorPass);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.iconView = iconView;
    }

}
