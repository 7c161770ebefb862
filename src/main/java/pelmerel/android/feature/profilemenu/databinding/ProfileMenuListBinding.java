/*
 * Binds the profile menu list layout, whose root is a ConstraintLayout holding a progress bar, an
 * Epoxy recycler view and a toolbar. Callers either hand bind an existing root or call inflate,
 * which inflates the layout from LayoutIds and then binds it. bind looks up the three children in
 * a fixed order and fails on the first one that is absent. getRoot returns the stored root.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class ProfileMenuListBinding implements ViewBinding {

    private final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final ZJEpoxyRecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    private ProfileMenuListBinding(ConstraintLayout rootLayout, ProgressBar progressBar, ZJEpoxyRecyclerView recyclerView, MaterialToolbar toolbar) {

        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The labelled block lets every failed lookup fall through to one throw. The label and the
     * String declared after the block are separate namespaces, so sharing the name missingId is
     * legal Java.
     */
    public static ProfileMenuListBinding bind(View view) {

        int id;
        missingId:
        {
            // Before each lookup, id is set to the id being searched. When a lookup returns null,
            // id still names that view, so the exception reports the first missing child.
            id = ProfileMenuIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = ProfileMenuIds.recyclerView;
                ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = ProfileMenuIds.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        // The cast throws ClassCastException if the root is not a
                        // ConstraintLayout.
                        return new ProfileMenuListBinding((ConstraintLayout) view, progressBar, recyclerView, toolbar);
                    }
                }
            }
            break missingId;
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource name, and
        // that exception would replace the NullPointerException below.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProfileMenuListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        // The layout is inflated with attachToParent false so the returned view is the layout root
        // itself, which bind requires. It is then added to the parent separately.
        View root = inflater.inflate(LayoutIds.profileMenuList, parent, false);

        if (attachToParent) {

            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }

        return bind(root);
    }

    public static ProfileMenuListBinding inflate(LayoutInflater inflater) {

        // With a null parent, the layout_ attributes on the root are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {

        return rootLayout;
    }

}
