/*
 * Binds the feed_loading layout, exposing its ConstraintLayout root, a ProgressBar and a
 * ZJEpoxyRecyclerView. inflate inflates without attaching, optionally adds the result to parent,
 * and then hands it to bind. bind looks up each child and either returns a fully populated binding
 * or throws a NullPointerException carrying the resource name of the first id it could not find.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

/**
 * View binding for the loading layout, using the same lookup-then-throw pattern with progress
 * checked before recyclerview.
 */
public final class FeedLoadingBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ZJEpoxyRecyclerView recyclerview;

    private FeedLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull ProgressBar progress, @NonNull ZJEpoxyRecyclerView recyclerview) {
        this.rootView = rootView;
        this.container = container;
        this.progress = progress;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets inflation take the root's layout params
        // from parent without adding it. The explicit addView then attaches it only on request,
        // and a null parent with attachToParent true fails at that call.
        View root = inflater.inflate(pelmerel.android.feature.feed.R.layout.feed_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root serves as both rootView and container. A root that is not a
            // ConstraintLayout throws ClassCastException before any id is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = pelmerel.android.feature.feed.R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = pelmerel.android.feature.feed.R.id.recyclerview;
            ZJEpoxyRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            return new FeedLoadingBinding(container, container, progress, recyclerview);
        }
        // Reached only through a break. id is the id whose lookup returned null, and it is turned
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
