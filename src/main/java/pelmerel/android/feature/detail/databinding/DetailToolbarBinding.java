/*
 * Binds a toolbar layout rooted at a MotionLayout. bind looks up ten children by id in a fixed
 * order and returns a binding once all are found; otherwise it throws with the resource name of
 * the first missing one. Apart from tvToolbarSubtitle, every id it uses is also used by
 * DetailLayoutBinding. The same id constants therefore fill differently named fields in the two
 * bindings. Instances hold only these final view references.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.detail.DetailViewIds;

public final class DetailToolbarBinding implements ViewBinding {
    /**
     * Set from the cast root in bind; unlike DetailLayoutBinding there is no second public field
     * for it, so callers reach the MotionLayout only through getRoot.
     */
    private final MotionLayout rootView;
    public final ImageView ivToolbarIcon;
    public final TextView tvToolbarTitle;
    public final Guideline guideToolbarHorizontalEnd;
    public final Guideline guideToolbarHorizontalStart;
    public final Guideline guideToolbarVerticalEnd;
    public final Guideline guideToolbarVerticalStart;
    public final TextView tvToolbarSubtitle;
    public final TextView tvToolbarCaption;
    public final View viewToolbarDivider;
    public final TextView tvToolbarAction;

    /**
     * Four Guideline parameters and several TextView parameters sit side by side, so a misordered
     * argument compiles; the order must match the constructor call in bind.
     */
    private DetailToolbarBinding(MotionLayout rootView, ImageView ivToolbarIcon,
            TextView tvToolbarTitle, Guideline guideToolbarHorizontalEnd,
            Guideline guideToolbarHorizontalStart, Guideline guideToolbarVerticalEnd,
            Guideline guideToolbarVerticalStart, TextView tvToolbarSubtitle,
            TextView tvToolbarCaption, View viewToolbarDivider,
            TextView tvToolbarAction) {
        this.rootView = rootView;
        this.ivToolbarIcon = ivToolbarIcon;
        this.tvToolbarTitle = tvToolbarTitle;
        this.guideToolbarHorizontalEnd = guideToolbarHorizontalEnd;
        this.guideToolbarHorizontalStart = guideToolbarHorizontalStart;
        this.guideToolbarVerticalEnd = guideToolbarVerticalEnd;
        this.guideToolbarVerticalStart = guideToolbarVerticalStart;
        this.tvToolbarSubtitle = tvToolbarSubtitle;
        this.tvToolbarCaption = tvToolbarCaption;
        this.viewToolbarDivider = viewToolbarDivider;
        this.tvToolbarAction = tvToolbarAction;
    }

    @Override
    public MotionLayout getRoot() {
        return this.rootView;
    }

    public static DetailToolbarBinding bind(View rootView) {
        // id is reassigned before each lookup so the failure path names the view that was not
        // found, and lookups stop at the first null.
        int id = DetailViewIds.ivIcon;
        ImageView ivToolbarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivToolbarIcon != null) {
            id = DetailViewIds.tvTitle;
            TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle != null) {
                id = DetailViewIds.guideHorizontalEnd;
                Guideline guideToolbarHorizontalEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideToolbarHorizontalEnd != null) {
                    id = DetailViewIds.guideHorizontalStart;
                    Guideline guideToolbarHorizontalStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideToolbarHorizontalStart != null) {
                        id = DetailViewIds.guideVerticalEnd;
                        Guideline guideToolbarVerticalEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (guideToolbarVerticalEnd != null) {
                            id = DetailViewIds.guideVerticalStart;
                            Guideline guideToolbarVerticalStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guideToolbarVerticalStart != null) {
                                id = DetailViewIds.tvToolbarSubtitle;
                                TextView tvToolbarSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvToolbarSubtitle != null) {
                                    // The caption field is filled from the tvAction id, not from a
                                    // caption id.
                                    id = DetailViewIds.tvAction;
                                    TextView tvToolbarCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvToolbarCaption != null) {
                                        id = DetailViewIds.viewDivider;
                                        View viewToolbarDivider = ViewBindings.findChildViewById(rootView, id);
                                        if (viewToolbarDivider != null) {
                                            // The action field is filled from the tvFooter id.
                                            id = DetailViewIds.tvFooter;
                                            TextView tvToolbarAction = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvToolbarAction != null) {
                                                // The root is cast only here, after all ten lookups
                                                // succeed, so a root that is not a MotionLayout
                                                // throws ClassCastException at this point rather
                                                // than earlier.
                                                return new DetailToolbarBinding((MotionLayout) rootView, ivToolbarIcon, tvToolbarTitle,
                                                        guideToolbarHorizontalEnd, guideToolbarHorizontalStart,
                                                        guideToolbarVerticalEnd, guideToolbarVerticalStart, tvToolbarSubtitle,
                                                        tvToolbarCaption, viewToolbarDivider, tvToolbarAction);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if no view with tvFooter exists, id is DetailViewIds.tvFooter when the
        // checks fall through, and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
