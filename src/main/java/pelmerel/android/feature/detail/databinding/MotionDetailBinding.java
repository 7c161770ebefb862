/*
 * Binds the views of a detail screen whose root is a MotionLayout: a floating action button, a
 * progress bar, a ZJEpoxyRecyclerView, and a header found under the toolbar ID and wrapped in its
 * own DetailLayoutBinding. The two inflate overloads inflate the layout and delegate to bind, and
 * bind also works on a root inflated elsewhere. bind resolves the children in order and throws
 * with the resource name of the first one it cannot find. motionLayout and getRoot refer to the
 * same object.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import pelmerel.android.feature.detail.DetailLayouts;
import pelmerel.android.feature.detail.DetailViewIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class MotionDetailBinding implements ViewBinding {
    @NonNull
    private final MotionLayout rootView;

    /**
     * Same instance as rootView; bind casts the root instead of looking up a child.
     */
    @NonNull
    public final MotionLayout motionLayout;

    /**
     * Nested binding over the view found under the toolbar ID, so the header's inner views are
     * reached through this object.
     */
    @NonNull
    public final DetailLayoutBinding detailHeader;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ZJEpoxyRecyclerView recyclerView;

    /**
     * Parameters come in a different order from the field declarations; bind passes them in this
     * order.
     */
    private MotionDetailBinding(@NonNull MotionLayout rootView,
            @NonNull ExtendedFloatingActionButton fab, @NonNull MotionLayout motionLayout,
            @NonNull ProgressBar progressBar, @NonNull ZJEpoxyRecyclerView recyclerView,
            @NonNull DetailLayoutBinding detailHeader) {
        this.rootView = rootView;
        this.fab = fab;
        this.motionLayout = motionLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.detailHeader = detailHeader;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MotionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout root is returned; a parent, if given, only
        // supplies layout params. Attaching below needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(DetailLayouts.motion_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MotionDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = DetailViewIds.fab;
            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            // Cast here, before the remaining lookups, so a root that is not a MotionLayout fails
            // with ClassCastException instead of a missing-ID error.
            MotionLayout motionLayout = (MotionLayout) rootView;

            id = DetailViewIds.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = DetailViewIds.recycler_view;
            ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = DetailViewIds.toolbar;
            // Typed as a plain View because only the binding built from it is kept, not the view
            // itself.
            View detailHeader = ViewBindings.findChildViewById(rootView, id);
            if (detailHeader == null) {
                break missingId;
            }
            // Any exception thrown by DetailLayoutBinding.bind propagates out of this method
            // uncaught.
            DetailLayoutBinding binding_detailHeader = DetailLayoutBinding.bind(detailHeader);

            return new MotionDetailBinding((MotionLayout) rootView, fab, motionLayout, progressBar,
                    recyclerView, binding_detailHeader);
        }
        // id holds the ID of the first lookup that returned null, checked in the order fab,
        // progress_bar, recycler_view, toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
