/*
 * Binds a layout with a progress bar, a ZJEpoxyRecyclerView and a MaterialToolbar under a
 * ConstraintLayout root. inflate builds the tree without attaching, optionally adds it to the
 * parent, and passes it to bind. bind resolves the three children in a fixed order and either
 * returns the binding or throws for the first id it cannot find.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class ProgressRecyclerToolbarBinding implements ViewBinding {

    private final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final ZJEpoxyRecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    private ProgressRecyclerToolbarBinding(ConstraintLayout rootLayout, ProgressBar progressBar, ZJEpoxyRecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The lookups are nested in the order progressBar, recyclerView, toolbar and stop at the first
     * miss, leaving viewId holding that id. For example, if only the toolbar is absent, the
     * message names the toolbar id.
     */
    public static ProgressRecyclerToolbarBinding bind(View root) {
        int viewId;
        viewId = ProfileMenuIds.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, viewId);
        if (progressBar != null) {
            viewId = ProfileMenuIds.recyclerView;
            ZJEpoxyRecyclerView recyclerView = (ZJEpoxyRecyclerView) ViewBindings.findChildViewById(root, viewId);
            if (recyclerView != null) {
                viewId = ProfileMenuIds.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, viewId);
                if (toolbar != null) {
                    return new ProgressRecyclerToolbarBinding((ConstraintLayout) root, progressBar, recyclerView, toolbar);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the exception message.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProgressRecyclerToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attach is handled with addView rather than by the inflater, so that bind receives this
        // layout's root. Passing the parent still lets it supply the layout params.
        View root = inflater.inflate(LayoutIds.progressRecyclerToolbar, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates with no parent and no attachment; the caller places the returned root itself.
     */
    public static ProgressRecyclerToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
