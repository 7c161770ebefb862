/*
 * View binding for a row with a divider, an icon, and title and subtitle texts under a
 * ConstraintLayout root. It has only bind, which looks up the four children in order and throws
 * naming the first missing id, so the caller must supply an already inflated view.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.documentmanager.R;

public final class DocumentRowBinding implements ViewBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    private DocumentRowBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.divider = view;
        this.icon = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DocumentRowBinding bind(@NonNull View view) {
        int i = R.id.divider;
        // The divider is kept as a plain View, so a view of any type with this id satisfies it.
        View dividerView = ViewBindings.findChildViewById(view, i);
        if (dividerView != null) {
            // i is updated before each lookup so the exception reports the id that failed, e.g.
            // R.id.rowTitle if only the title is absent.
            i = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                // The title and subtitle use the row-specific ids rowTitle and rowSubtitle.
                i = R.id.rowTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.rowSubtitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        return new DocumentRowBinding((ConstraintLayout) view, dividerView, imageView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
