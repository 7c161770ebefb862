/*
 * Binds a layout with a ConstraintLayout root that holds a ZJEpoxyRecyclerView and a
 * MaterialToolbar. inflate inflates the layout and hands the root to bind. bind resolves both
 * children by ID and throws, naming the missing resource, if either is absent.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.detail.DetailLayouts;
import pelmerel.android.feature.detail.DetailViewIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class ToolbarListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZJEpoxyRecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    private ToolbarListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZJEpoxyRecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, since no parent is passed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root; attaching by hand below
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(DetailLayouts.toolbar_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarListBinding bind(@NonNull View rootView) {
        int id;
        // Each check stores its ID in id before the lookup, so breaking out of this block leaves
        // the missing ID for the message. recycler_view is checked before toolbar, so if both are
        // absent, recycler_view is the one reported.
        missingId: {
            id = DetailViewIds.recycler_view;
            ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = DetailViewIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ToolbarListBinding((ConstraintLayout) rootView, recyclerView, toolbar);
        }
        // getResourceName turns the numeric ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
