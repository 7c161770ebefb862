/*
 * Binds the detail bottom-bar layout to typed view references. inflate builds the view tree and
 * hands its root to bind, which finds each required child by ID and stores them in an immutable
 * binding. Callers read the public final fields and use getRoot to place the tree. The constructor
 * is private, so a binding can only come from inflate or bind.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.detail.DetailLayouts;
import pelmerel.android.feature.detail.DetailViewIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class DetailBottomBarBinding implements ViewBinding {

    /**
     * Holds the same CoordinatorLayout object as the public coordinatorLayout field; this one is
     * exposed only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final ZJEpoxyRecyclerView recyclerView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Parameter names differ from the fields they fill: textViewProfile goes to titleView,
     * bottomBarRemove to actionButton, and statusTextView to descriptionView.
     */
    private DetailBottomBarBinding(
            @NonNull final CoordinatorLayout rootView,
            @NonNull final MaterialButton button,
            @NonNull final TextView textViewProfile,
            @NonNull final ImageButton bottomBarRemove,
            @NonNull final TextView statusTextView,
            @NonNull final ZJEpoxyRecyclerView recyclerView,
            @NonNull final CoordinatorLayout coordinatorLayout
    ) {
        this.rootView = rootView;
        this.button = button;
        this.titleView = textViewProfile;
        this.actionButton = bottomBarRemove;
        this.descriptionView = statusTextView;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailBottomBarBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no container the inflated root gets no layout params from a parent and comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailBottomBarBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent lets the inflater build matching layout params while attaching is decided
        // below; when attachToParent is true, parent must be non-null because addView is called on
        // it.
        final View root = inflater.inflate(DetailLayouts.detailBottomBar, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after any attach, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static DetailBottomBarBinding bind(@NonNull final View rootView) {
        // id always holds the ID of the latest lookup, so when a lookup returns null and control
        // falls out of the labeled block, id names the first missing view.
        int id;
        missingId:
        {
            id = DetailViewIds.bottomBarButton;
            // Lookups run in a fixed order (button, title, action, description, recycler view),
            // and only the first absent one is reported.
            final MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = DetailViewIds.bottomBarTitle;
                final TextView textViewProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textViewProfile != null) {
                    id = DetailViewIds.bottomBarAction;
                    final ImageButton bottomBarRemove = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (bottomBarRemove != null) {
                        id = DetailViewIds.bottomBarDescription;
                        final TextView statusTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (statusTextView != null) {
                            id = DetailViewIds.bottomBarRecyclerView;
                            final ZJEpoxyRecyclerView recyclerView = (ZJEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                // The root itself must be a CoordinatorLayout, or this cast throws
                                // ClassCastException; the same object is passed as both the root
                                // and coordinatorLayout.
                                final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                                return new DetailBottomBarBinding((CoordinatorLayout) rootView, button, textViewProfile, bottomBarRemove, statusTextView, recyclerView, coordinatorLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; for example, if the title is absent, id equals
        // DetailViewIds.bottomBarTitle, and getResourceName turns it into the full resource name
        // used in the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
