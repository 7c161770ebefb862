/*
 * Binds the feed_content layout, whose root is a MotionLayout, to typed fields for a header text,
 * a progress bar, a recycler view and an included overlay that gets its own
 * FeedMotionLayoutBinding. Both inflate overloads build the view tree and hand it to bind. bind
 * looks each child up by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The root doubles as contentLayout, so both fields refer to the same
 * view.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class FeedContentBinding implements ViewBinding {
    private final MotionLayout root;

    public final MotionLayout contentLayout;

    public final TextView headerText;

    public final ProgressBar progressBar;

    public final ZJEpoxyRecyclerView recyclerView;

    public final FeedMotionLayoutBinding overlay;

    private FeedContentBinding(@NonNull MotionLayout rootView, @NonNull MotionLayout contentLayout,
            @NonNull TextView headerText, @NonNull ProgressBar progressBar, @NonNull ZJEpoxyRecyclerView recyclerView,
            @NonNull FeedMotionLayoutBinding overlay) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.headerText = headerText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.overlay = overlay;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return root;
    }

    @NonNull
    public static FeedContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Inflates with attachToParent false and adds the view afterwards, so bind always receives
        // the layout's own root rather than the parent. When attachToParent is true, parent must
        // be non-null or addView throws.
        View view = inflater.inflate(pelmerel.android.feature.feed.R.layout.feed_content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FeedContentBinding bind(@NonNull View rootView) {
        // Holds the last id tried, so after a break out of the labelled block it names the view
        // that was missing.
        int id;
        missingId: {
            // The root itself is the content layout; the cast throws ClassCastException if the
            // view passed in is not a MotionLayout.
            MotionLayout contentLayout = (MotionLayout) rootView;

            id = pelmerel.android.feature.feed.R.id.headerText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = pelmerel.android.feature.feed.R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = pelmerel.android.feature.feed.R.id.recyclerView;
            ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = pelmerel.android.feature.feed.R.id.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }
            // The overlay is an included layout, so its children are bound through their own
            // binding class rather than as fields here.
            FeedMotionLayoutBinding binding_overlay = FeedMotionLayoutBinding.bind(overlay);

            return new FeedContentBinding((MotionLayout) rootView, contentLayout, headerText, progressBar,
                    recyclerView, binding_overlay);
        }
        // Reached only through a break: getResourceName turns the numeric id into its resource
        // name for the message. For example, a missing progress bar reports the progressBar entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
