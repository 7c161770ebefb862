/*
 * View binding for a list screen with a progress bar, a recycler view and a toolbar under a
 * ConstraintLayout root. bind looks the three up in that order and either returns the binding or
 * throws naming the first missing id; the inflate overloads feed the inflated root into bind.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.documentmanager.LayoutIds;
import pelmerel.android.feature.documentmanager.R;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class DocumentListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    public final ZJEpoxyRecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    private DocumentListBinding(ConstraintLayout rootView, ProgressBar progressBar, ZJEpoxyRecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DocumentListBinding bind(View view) {
        // id starts at the progress bar's id and is reassigned only on the failure branches, so it
        // always names the first view not found.
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            // The recycler view is looked up under R.id.recyclerview.
            ZJEpoxyRecyclerView zJEpoxyRecyclerView = (ZJEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerview);
            if (zJEpoxyRecyclerView != null) {
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (materialToolbar != null) {
                    // The root must be a ConstraintLayout or this cast throws.
                    return new DocumentListBinding((ConstraintLayout) view, progressBar, zJEpoxyRecyclerView, materialToolbar);
                }
                id = R.id.toolbar;
            } else {
                id = R.id.recyclerview;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DocumentListBinding inflate(LayoutInflater layoutInflater) {
        // The result has no parent and no container layout params.
        return inflate(layoutInflater, null, false);
    }

    public static DocumentListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the layout's own root reaches bind; when z is true, viewGroup
        // must be non-null for addView.
        View inflate = layoutInflater.inflate(LayoutIds.documentList, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
