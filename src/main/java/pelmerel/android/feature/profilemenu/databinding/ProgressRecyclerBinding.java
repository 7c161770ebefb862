/*
 * Binds a layout holding a progress bar and a ZJEpoxyRecyclerView under a ConstraintLayout root.
 * inflate builds the view tree and hands it to bind, which looks up each child by id. bind either
 * returns the binding or throws, naming the first id it could not find.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class ProgressRecyclerBinding implements ViewBinding {

    private final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final ZJEpoxyRecyclerView recyclerView;

    private ProgressRecyclerBinding(ConstraintLayout rootLayout, ProgressBar progressBar, ZJEpoxyRecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * resourceId is reassigned before each lookup, so when the chain fails it still holds the
     * missing id. For example, if the progress bar is found but the recycler view is absent, the
     * exception names the recyclerView id.
     */
    public static ProgressRecyclerBinding bind(View root) {
        int resourceId;
        resourceId = ProfileMenuIds.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, resourceId);
        if (progressBar != null) {
            resourceId = ProfileMenuIds.recyclerView;
            ZJEpoxyRecyclerView recyclerView = (ZJEpoxyRecyclerView) ViewBindings.findChildViewById(root, resourceId);
            if (recyclerView != null) {
                // The root is cast to ConstraintLayout, so bind expects the layout's top view to
                // be one.
                return new ProgressRecyclerBinding((ConstraintLayout) root, progressBar, recyclerView);
            }
        }
        String missingResourceId = root.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }

    public static ProgressRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. Attaching through it would return the parent
        // rather than the new layout, so the view is added by hand and bind still receives the
        // layout root.
        View root = inflater.inflate(LayoutIds.progressRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * With no parent, the root is inflated without a parent to supply layout params and is left
     * unattached.
     */
    public static ProgressRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
