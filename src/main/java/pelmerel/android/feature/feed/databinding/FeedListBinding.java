/*
 * Binds the feed_list layout, a ConstraintLayout root holding one ZJEpoxyRecyclerView, to a typed
 * object. Inflation inflates without attaching, optionally adds the view to the parent, then calls
 * bind. bind throws an exception naming the id when the recycler view is absent.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class FeedListBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ZJEpoxyRecyclerView recyclerView;

    private FeedListBinding(@NonNull ConstraintLayout rootView, @NonNull ZJEpoxyRecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FeedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(pelmerel.android.feature.feed.R.layout.feed_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FeedListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id looked up here is the lowercase recyclerview entry, not the recyclerView id
            // used by the other feed layouts.
            id = pelmerel.android.feature.feed.R.id.recyclerview;
            ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the bound root view to be a ConstraintLayout.
            return new FeedListBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
