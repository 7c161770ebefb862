/*
 * Holds typed references to the views of one inflated section layout: a ConstraintLayout root with
 * a progress view, a container view, four text views and an icon. Both inflate overloads end in
 * bind, and bind can also be called directly on a root that was inflated elsewhere. bind looks up
 * each child by its ID in a fixed order. It builds the instance only when all seven children are
 * found; otherwise it throws, naming the first missing ID. The public fields are final, so the
 * references do not change after construction.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.detail.DetailLayouts;
import pelmerel.android.feature.detail.DetailViewIds;

public final class DetailSectionBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, which is the ViewBinding contract method.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View progressView;

    @NonNull
    public final View containerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView priceView;

    private DetailSectionBinding(@NonNull ConstraintLayout rootView, @NonNull View progressView,
            @NonNull View containerView, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull ImageView iconView,
            @NonNull TextView dateView, @NonNull TextView priceView) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.containerView = containerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.dateView = dateView;
        this.priceView = priceView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached and the inflater builds no layout params
        // for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root itself rather than the parent; a
        // non-null parent then only supplies layout params. Attaching is done by hand below, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(DetailLayouts.section_place_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailSectionBinding bind(@NonNull View rootView) {
        // Set before every lookup, so when a lookup fails and the block is left, id still holds
        // the ID of the view that was not found.
        int id;
        // A break out of this labelled block skips the constructor and falls through to the throw;
        // the only other way out is the return at its end.
        missingId: {
            id = DetailViewIds.progress_view;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = DetailViewIds.container_view;
            View containerView = ViewBindings.findChildViewById(rootView, id);
            if (containerView == null) {
                break missingId;
            }

            id = DetailViewIds.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = DetailViewIds.subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = DetailViewIds.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = DetailViewIds.date_view;
            TextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = DetailViewIds.price_view;
            TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new DetailSectionBinding((ConstraintLayout) rootView, progressView, containerView,
                    titleView, subtitleView, iconView, dateView, priceView);
        }
        // For example, if title_view is absent, id holds DetailViewIds.title_view and
        // getResourceName turns it into its full resource name for the message; subtitle_view and
        // the views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
