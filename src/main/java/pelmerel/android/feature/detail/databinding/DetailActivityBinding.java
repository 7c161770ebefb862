/*
 * Binds the detail screen's view tree, whose root is a MotionLayout, to typed fields. bind looks
 * up a progress bar, an Epoxy list, an extended action button and an included sub-layout by id,
 * and hands that sub-layout to DetailLayoutBinding.bind. If any lookup returns null, it throws
 * with the missing view's resource name. inflate and inflateWithParent inflate the activity layout
 * and then pass the result through bind, so every instance is built by that one path.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import pelmerel.android.feature.detail.DetailLayouts;
import pelmerel.android.feature.detail.DetailViewIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class DetailActivityBinding implements ViewBinding {
    /**
     * Same object as motionDetailRoot, since bind passes the cast root in both constructor slots.
     */
    private final MotionLayout rootView;
    public final MotionLayout motionDetailRoot;
    public final ProgressBar progressDetail;
    public final ZJEpoxyRecyclerView rvDetail;
    public final ExtendedFloatingActionButton fabDetailApply;
    public final DetailLayoutBinding included;

    private DetailActivityBinding(MotionLayout rootView, MotionLayout motionDetailRoot,
            ProgressBar progressDetail, ZJEpoxyRecyclerView rvDetail,
            ExtendedFloatingActionButton fabDetailApply, DetailLayoutBinding included) {
        this.rootView = rootView;
        this.motionDetailRoot = motionDetailRoot;
        this.progressDetail = progressDetail;
        this.rvDetail = rvDetail;
        this.fabDetailApply = fabDetailApply;
        this.included = included;
    }

    @Override
    public MotionLayout getRoot() {
        return this.rootView;
    }

    public static DetailActivityBinding bind(View rootView) {
        // The cast comes before any lookup, so a root that is not a MotionLayout throws
        // ClassCastException instead of the missing-view error.
        MotionLayout motionDetailRoot = (MotionLayout) rootView;
        // id is overwritten before each lookup, so when a check fails it still holds the id that
        // was not found, and the message after the nested checks names that view.
        int id = DetailViewIds.progressDetail;
        ProgressBar progressDetail = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressDetail != null) {
            id = DetailViewIds.rvDetail;
            ZJEpoxyRecyclerView rvDetail = (ZJEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvDetail != null) {
                id = DetailViewIds.fabDetailApply;
                ExtendedFloatingActionButton fabDetailApply = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                if (fabDetailApply != null) {
                    id = DetailViewIds.includeDetailLayout;
                    View included = ViewBindings.findChildViewById(rootView, id);
                    if (included != null) {
                        // The included view gets its own nested binding, which can throw for a
                        // missing child of its own.
                        DetailLayoutBinding binding0 = DetailLayoutBinding.bind(included);
                        return new DetailActivityBinding(motionDetailRoot, motionDetailRoot, progressDetail, rvDetail, fabDetailApply, binding0);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DetailActivityBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the root can always be passed to bind; when
        // attaching, parent must be non-null because addView is then called on it directly.
        View root = inflater.inflate(DetailLayouts.activityDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailActivityBinding inflate(LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from one, and nothing is
        // attached.
        return inflateWithParent(inflater, null, false);
    }
}
