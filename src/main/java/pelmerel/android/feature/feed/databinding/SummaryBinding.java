/*
 * Gives typed access to the four children of an inflated R.layout.summary tree, which are a
 * MaterialButton and three TextViews, through a ViewBinding whose root is a ConstraintLayout. Both
 * inflate overloads hand the new root to bind. bind resolves the same four IDs in turn and either
 * calls the private constructor or throws naming the first ID it could not find.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.feed.R;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class SummaryBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    private SummaryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton button,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull TextView footerView
    ) {
        this.rootLayout = rootView;
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SummaryBinding bind(@NonNull View rootView) {
        int id = R.id.actionButton;
        MaterialButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.titleText;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.subtitleText;
                TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    id = R.id.footerText;
                    TextView footerView = ViewBindings.findChildViewById(rootView, id);
                    if (footerView != null) {
                        // Casting the root throws ClassCastException if the layout's top view is
                        // not a ConstraintLayout.
                        return new SummaryBinding((ConstraintLayout) rootView, button, titleView, subtitleView, footerView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SummaryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with the parent but attachToParent=false keeps the params the parent would
        // give. The manual addView then attaches the root only when asked, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's own layout_ attributes are not
        // turned into params.
        return inflate(inflater, null, false);
    }
}
