package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.feed.FeedLayouts;
import pelmerel.android.feature.feed.FeedResourceIds2;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

/**
 * This is a plain view binding with no variables. bind fails at once if a required child is
 * missing.
 */
public final class FeedFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FeedRowBinding toolbarBinding;

    @NonNull
    public final ZJEpoxyRecyclerView primaryRecyclerView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ZJEpoxyRecyclerView secondaryRecyclerView;

    private FeedFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FeedRowBinding toolbarBinding, @NonNull ZJEpoxyRecyclerView primaryRecyclerView, @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar, @NonNull ZJEpoxyRecyclerView secondaryRecyclerView) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.primaryRecyclerView = primaryRecyclerView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.secondaryRecyclerView = secondaryRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so root is always the inflated
        // view and not the parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(FeedLayouts.feedFragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the exception names the first required view that was
        // not found.
        missingId: {
            id = FeedResourceIds2.toolbar;
            View toolbarBinding = ViewBindings.findChildViewById(rootView, FeedResourceIds2.toolbar);
            if (toolbarBinding != null) {
                FeedRowBinding binding_toolbarBinding = FeedRowBinding.bind(toolbarBinding);
                id = FeedResourceIds2.primaryRecyclerView;
                ZJEpoxyRecyclerView primaryRecyclerView = ViewBindings.findChildViewById(rootView, FeedResourceIds2.primaryRecyclerView);
                if (primaryRecyclerView != null) {
                    // contentLayout is the root itself, not a child, so the root must be a
                    // ConstraintLayout.
                    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                    id = FeedResourceIds2.progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, FeedResourceIds2.progressBar);
                    if (progressBar != null) {
                        id = FeedResourceIds2.secondaryRecyclerView;
                        ZJEpoxyRecyclerView secondaryRecyclerView = ViewBindings.findChildViewById(rootView, FeedResourceIds2.secondaryRecyclerView);
                        if (secondaryRecyclerView != null) {
                            return new FeedFragmentBinding((ConstraintLayout) rootView, binding_toolbarBinding, primaryRecyclerView, contentLayout, progressBar, secondaryRecyclerView);
                        }
                    }
                }
            }
        }
        // This runs only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
