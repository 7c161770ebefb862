/*
 * Gives typed access to the views of a job header layout whose root is a MotionLayout. There is no
 * inflate method, so it only binds a view that already exists, as MotionSampleJobsBinding does
 * with the header it finds. bind looks up thirteen children in a fixed order and throws on the
 * first one missing, so every field of a returned binding is non-null. contentLayout and the
 * private root both refer to the bound view itself.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.samplejobs.R;

public final class JobHeaderBinding implements ViewBinding {
    private final MotionLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView dateView;
    public final TextView locationView;
    /**
     * Typed as a plain View, so the layout may use any view class for this id.
     */
    public final View divider;
    /**
     * Not a child lookup: bind fills it with the root view, so it is the same object getRoot
     * returns.
     */
    public final MotionLayout contentLayout;
    public final TextView durationView;
    public final TextView statusView;

    /**
     * Private, so instances come only from bind after each lookup has passed its null check.
     */
    private JobHeaderBinding(MotionLayout rootLayout, ImageView iconView, TextView titleView, Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart, Guideline guidelineEnd, TextView subtitleView, TextView priceView, TextView dateView, TextView locationView, View divider, MotionLayout contentLayout, TextView durationView, TextView statusView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.locationView = locationView;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.durationView = durationView;
        this.statusView = statusView;
    }

    @Override
    public MotionLayout getRoot() {
        return rootLayout;
    }

    /**
     * The root must be a MotionLayout; any other view throws ClassCastException at the
     * contentLayout cast, and only after the first eleven lookups have succeeded.
     */
    public static JobHeaderBinding bind(View rootView) {
        // Set before each lookup so the error path can name the one that failed.
        int id;
        missingId: {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The guidelines are looked up like any other child, so a layout without one of these
            // four ids fails to bind.
            id = R.id.guidelineTop;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }
            id = R.id.guidelineBottom;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }
            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }
            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }
            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.priceView;
            TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }
            id = R.id.dateView;
            TextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }
            id = R.id.locationView;
            TextView locationView = ViewBindings.findChildViewById(rootView, id);
            if (locationView == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // Taken from the root directly rather than by id, because findChildViewById searches
            // only below rootView and would not return rootView itself.
            MotionLayout contentLayout = (MotionLayout) rootView;
            // Lookups resume after the cast, so a missing durationView or statusView is reported
            // only if every earlier check and the cast have passed.
            id = R.id.durationView;
            TextView durationView = ViewBindings.findChildViewById(rootView, id);
            if (durationView == null) {
                break missingId;
            }
            id = R.id.statusView;
            TextView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }
            return new JobHeaderBinding((MotionLayout) rootView, iconView, titleView, guidelineTop,
                guidelineBottom, guidelineStart, guidelineEnd, subtitleView, priceView,
                dateView, locationView, divider, contentLayout, durationView, statusView);
        }
        // Reached only by a break; id then holds the failed lookup, e.g. R.id.priceView when every
        // view up to subtitleView was found but priceView was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
