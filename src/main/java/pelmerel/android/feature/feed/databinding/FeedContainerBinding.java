/*
 * Gives typed access to the feed container layout: a ConstraintLayout root holding a fragment
 * container and a progress bar. Callers either inflate the layout, optionally adding it to a
 * parent, or bind an already inflated root. Both paths end in bind, which looks up each child in
 * turn and throws a NullPointerException naming the first id it cannot find.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.feed.R;

public final class FeedContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ProgressBar progressBar;

    private FeedContainerBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView fragmentContainer, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand keeps the returned root as
        // the layout's own root rather than the parent; when attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.feed_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedContainerBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, and the first null result breaks out with it set; e.g.
        // if only the progress bar is missing, the message names R.id.progressBar.
        missingId: {
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; binding any other root
            // throws ClassCastException.
            return new FeedContainerBinding((ConstraintLayout) rootView, fragmentContainer, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
