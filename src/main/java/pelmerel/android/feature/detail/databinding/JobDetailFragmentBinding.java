/*
 * Binds the job detail fragment's MotionLayout-rooted layout to typed references, including a
 * nested binding for an included sub-layout. inflate creates the views and passes the root to
 * bind, which checks each required child in a fixed order and throws with the name of the first
 * absent ID. The root also fills the public motionLayout field, and includeLayout is built by
 * DetailLayoutBinding.bind from the included view.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import pelmerel.android.feature.detail.DetailLayouts;
import pelmerel.android.feature.detail.DetailViewIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class JobDetailFragmentBinding implements ViewBinding {

    /**
     * Refers to the same object as motionLayout; both are filled from the cast root in bind.
     */
    @NonNull
    private final MotionLayout mRootView;

    @NonNull
    public final Space space;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ExtendedFloatingActionButton extendedFab;

    @NonNull
    public final ZJEpoxyRecyclerView recyclerView;

    /**
     * Holds a binding, not a view, so the included layout's children are reached through that
     * binding's own fields.
     */
    @NonNull
    public final DetailLayoutBinding includeLayout;

    @NonNull
    public final ExtendedFloatingActionButton secondaryFab;

    private JobDetailFragmentBinding(
            @NonNull final MotionLayout rootView,
            @NonNull final Space space,
            @NonNull final MotionLayout motionLayout,
            @NonNull final ProgressBar progressBar,
            @NonNull final ExtendedFloatingActionButton extendedFab,
            @NonNull final ZJEpoxyRecyclerView recyclerView,
            @NonNull final DetailLayoutBinding includeLayout,
            @NonNull final ExtendedFloatingActionButton secondaryFab
    ) {
        this.mRootView = rootView;
        this.space = space;
        this.motionLayout = motionLayout;
        this.progressBar = progressBar;
        this.extendedFab = extendedFab;
        this.recyclerView = recyclerView;
        this.includeLayout = includeLayout;
        this.secondaryFab = secondaryFab;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return mRootView;
    }

    @NonNull
    public static JobDetailFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no container, so the root is returned detached and gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JobDetailFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attaching is deferred to the check below, so when attachToParent is true the parent must
        // be non-null.
        final View root = inflater.inflate(DetailLayouts.jobDetailFragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root has already been attached by this point, so a missing-view failure in bind
        // leaves it inside parent.
        return bind(root);
    }

    @NonNull
    public static JobDetailFragmentBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so once control leaves the labeled block it names the view
        // whose lookup returned null.
        int id;
        missingId:
        {
            id = DetailViewIds.space;
            // There are no explicit casts here: the generic lookup takes its type from the
            // assignment, so a view of the wrong class throws ClassCastException at this line.
            final Space space = ViewBindings.findChildViewById(rootView, id);
            if (space != null) {
                // This cast sits between lookups and does not change id, so a root that is not a
                // MotionLayout throws ClassCastException rather than the missing-view exception.
                final MotionLayout motionLayout = (MotionLayout) rootView;

                id = DetailViewIds.progressBar;
                final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = DetailViewIds.extendedFab;
                    final ExtendedFloatingActionButton extendedFab = ViewBindings.findChildViewById(rootView, id);
                    if (extendedFab != null) {
                        id = DetailViewIds.recyclerView;
                        final ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = DetailViewIds.includeLayout;
                            // Fetched as a plain View because DetailLayoutBinding.bind resolves
                            // the children inside it.
                            final View includeLayout = ViewBindings.findChildViewById(rootView, id);
                            if (includeLayout != null) {
                                // The nested binding is built before secondaryFab is checked, so
                                // it is created even when secondaryFab turns out to be missing.
                                DetailLayoutBinding bindingIncludeLayout = DetailLayoutBinding.bind(includeLayout);

                                id = DetailViewIds.secondaryFab;
                                final ExtendedFloatingActionButton secondaryFab = ViewBindings.findChildViewById(rootView, id);
                                if (secondaryFab != null) {
                                    return new JobDetailFragmentBinding((MotionLayout) rootView, space, motionLayout, progressBar, extendedFab, recyclerView, bindingIncludeLayout, secondaryFab);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if extendedFab is absent, id equals DetailViewIds.extendedFab, and the
        // message carries that view's resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
