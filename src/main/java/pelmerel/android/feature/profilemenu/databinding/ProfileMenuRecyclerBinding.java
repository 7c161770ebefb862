/*
 * Gives typed access to the progress indicator, recycler list and toolbar of the
 * profile_menu_recycler layout, whose root must be a ConstraintLayout. The inflate overloads
 * inflate the layout and forward to bind. bind looks up the three views in order and fails with a
 * NullPointerException naming the first missing id.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.profilemenu.ProfileMenuIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class ProfileMenuRecyclerBinding implements androidx.viewbinding.ViewBinding{
    private final ConstraintLayout rootView;
    /**
     * Filled from the loading_indicator id, not from an id that matches the field name.
     */
    public final ProgressBar progressBar;
    public final ZJEpoxyRecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    private ProfileMenuRecyclerBinding(ConstraintLayout rootView,
            ProgressBar progressBar,
            ZJEpoxyRecyclerView recyclerView,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProfileMenuRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileMenuRecyclerBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and added afterwards, so bind gets the layout root rather than the
        // parent. If attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(pelmerel.android.feature.profilemenu.LayoutIds.profile_menu_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileMenuRecyclerBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the missing view, which skips
        // construction.
        missingId: {
            id = ProfileMenuIds.loading_indicator;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ProfileMenuIds.recycler_view;
            ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ProfileMenuIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ProfileMenuRecyclerBinding((ConstraintLayout) rootView, progressBar,
                    recyclerView, toolbar);
        }
        // Resolves the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
