/*
 * Holds typed references to the views of the feed_layout resource, so callers can reach the
 * toolbar, the swipe-to-refresh container and the list without doing their own id lookups. Both
 * inflate overloads end in bind. bind resolves every child by id and builds the instance only when
 * all of them are found; otherwise it throws with the name of the missing id. The root
 * ConstraintLayout is stored twice: once as the private root returned by getRoot and once as the
 * public container field.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class FeedLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ZJEpoxyRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    private FeedLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull ZJEpoxyRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always false here, so the returned View is the layout root itself and
        // attaching happens separately below. When attachToParent is true, parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(pelmerel.android.feature.feed.R.layout.feed_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedLayoutBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that after any break it still holds the id
        // of the lookup that failed. For example, if recyclerview is found but swipeRefreshLayout
        // is absent, the message names swipeRefreshLayout.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than with the missing-view error.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = pelmerel.android.feature.feed.R.id.recyclerview;
            ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = pelmerel.android.feature.feed.R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = pelmerel.android.feature.feed.R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView and container receive the same object.
            return new FeedLayoutBinding(container, container, recyclerView, swipeRefreshLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
