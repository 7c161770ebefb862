/*
 * Wraps the views of the filter_sample_jobs layout in one object so callers reach them through
 * typed fields instead of repeated lookups. A caller either calls inflate, which inflates the
 * layout and hands the new root to bind, or calls bind on a view that already exists. bind looks
 * up twelve child views in a fixed order and throws on the first one that is missing, so every
 * field of a returned binding is non-null. The root view itself must be a ConstraintLayout.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.samplejobs.R;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;
import pelmerel.android.view.picker.PelmerelPicker;

public final class FilterSampleJobsBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it holds the view passed to bind, not one of the
     * looked-up children.
     */
    private final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final PelmerelPicker pickerView;
    public final MotionLayout motionLayout;
    public final ImageView thumbnailView;
    public final TextView subtitleView;
    public final TextView captionView;
    public final ConstraintLayout headerLayout;
    public final ProgressBar progressBar;
    public final ZJEpoxyRecyclerView recyclerView;
    public final ConstraintLayout footerLayout;
    public final MaterialButton actionButton;

    /**
     * Private, so instances come only from bind, which has null-checked every child before calling
     * it.
     */
    private FilterSampleJobsBinding(ConstraintLayout rootLayout, ImageView iconView, TextView titleView, PelmerelPicker pickerView, MotionLayout motionLayout, ImageView thumbnailView, TextView subtitleView, TextView captionView, ConstraintLayout headerLayout, ProgressBar progressBar, ZJEpoxyRecyclerView recyclerView, ConstraintLayout footerLayout, MaterialButton actionButton) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.pickerView = pickerView;
        this.motionLayout = motionLayout;
        this.thumbnailView = thumbnailView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    public static FilterSampleJobsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterSampleJobsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only supplies layout params and
        // the add below is done explicitly; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.filter_sample_jobs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Passes the inflated root, not the parent, so the lookups start from the layout's own top
        // view.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required child that is absent;
     * findChildViewById searches only below rootView, so rootView's own id never satisfies a
     * lookup.
     */
    public static FilterSampleJobsBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // Each null result breaks out of this block to the error path; the return inside is
        // reached only when all twelve lookups succeed.
        missingId: {
            // The order of these lookups decides which id is reported when several are missing;
            // e.g. with both filterIconView and actionButton absent, only filterIconView is named.
            id = R.id.filterIconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.filterTitleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.pickerView;
            PelmerelPicker pickerView = ViewBindings.findChildViewById(rootView, id);
            if (pickerView == null) {
                break missingId;
            }
            id = R.id.motionLayout;
            MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }
            id = R.id.thumbnailView;
            ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailView == null) {
                break missingId;
            }
            id = R.id.filterSubtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.captionView;
            TextView captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.recyclerview;
            ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // The cast runs after every lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException instead of the missing-view error.
            return new FilterSampleJobsBinding((ConstraintLayout) rootView, iconView, titleView, pickerView, motionLayout, thumbnailView, subtitleView, captionView, headerLayout, progressBar, recyclerView, footerLayout, actionButton);
        }
        // getResourceName gives the full package:type/entry name of the failed id, which is
        // appended to the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
