/*
 * Wraps an inflated R.layout.footer view tree in a ViewBinding that holds direct references to its
 * action button and three text views, so callers avoid repeated lookups. Both inflate overloads
 * end in bind, which finds each child by ID and then either builds the binding through the private
 * constructor or throws if a child is absent. getRoot returns the view that bind received, so the
 * layout's root must be a ConstraintLayout.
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
public final class FooterBinding implements ViewBinding {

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

    private FooterBinding(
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
    public static FooterBinding bind(@NonNull View rootView) {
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
                        // The cast requires the root to be a ConstraintLayout and throws
                        // ClassCastException otherwise.
                        return new FooterBinding((ConstraintLayout) rootView, button, titleView, subtitleView, footerView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FooterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so that layout params for the root are generated from it.
        // Attaching happens by hand below, so attachToParent=true needs a non-null parent.
        View root = inflater.inflate(R.layout.footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no ViewGroup to build params from,
        // and the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }
}
