/*
 * Binds an included detail layout rooted at a MotionLayout. bind looks up thirteen children by id
 * in a fixed order: icon, title, four guidelines, subtitle, caption, badge, action text, divider,
 * footer and note. Only when every one is found does it build the binding from all of them. The id
 * variable tracks the current lookup so the failure path can report the missing view by its
 * resource name. DetailActivityBinding.bind calls this on its included view, so a missing child
 * here also fails that binding.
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

public final class DetailLayoutBinding implements ViewBinding {
    /**
     * Always the same object as motionDetail, because bind passes the cast root in both
     * constructor slots.
     */
    private final MotionLayout rootView;
    public final MotionLayout motionDetail;
    public final ImageView ivDetailIcon;
    public final TextView tvDetailTitle;
    public final Guideline guideDetailLayoutHorizontalEnd;
    public final Guideline guideDetailLayoutHorizontalStart;
    public final Guideline guideDetailLayoutVerticalEnd;
    public final Guideline guideDetailLayoutVerticalStart;
    public final TextView tvDetailSubtitle;
    public final TextView tvDetailCaption;
    public final TextView tvDetailBadge;
    public final TextView tvDetailAction;
    public final View viewDividerDetailLayout;
    public final TextView tvFooter;
    public final TextView tvNote;

    /**
     * Neighbouring parameters often share a type (four Guidelines, several TextViews), so a
     * misordered argument still compiles; the order must match the single call in bind.
     */
    private DetailLayoutBinding(MotionLayout rootView, ImageView ivDetailIcon,
            TextView tvDetailTitle, Guideline guideDetailLayoutHorizontalEnd,
            Guideline guideDetailLayoutHorizontalStart,
            Guideline guideDetailLayoutVerticalEnd,
            Guideline guideDetailLayoutVerticalStart, TextView tvDetailSubtitle,
            TextView tvDetailCaption, TextView tvDetailBadge,
            TextView tvDetailAction, View viewDividerDetailLayout,
            MotionLayout motionDetail, TextView tvFooter, TextView tvNote) {
        this.rootView = rootView;
        this.motionDetail = motionDetail;
        this.ivDetailIcon = ivDetailIcon;
        this.tvDetailTitle = tvDetailTitle;
        this.guideDetailLayoutHorizontalEnd = guideDetailLayoutHorizontalEnd;
        this.guideDetailLayoutHorizontalStart = guideDetailLayoutHorizontalStart;
        this.guideDetailLayoutVerticalEnd = guideDetailLayoutVerticalEnd;
        this.guideDetailLayoutVerticalStart = guideDetailLayoutVerticalStart;
        this.tvDetailSubtitle = tvDetailSubtitle;
        this.tvDetailCaption = tvDetailCaption;
        this.tvDetailBadge = tvDetailBadge;
        this.tvDetailAction = tvDetailAction;
        this.viewDividerDetailLayout = viewDividerDetailLayout;
        this.tvFooter = tvFooter;
        this.tvNote = tvNote;
    }

    @Override
    public MotionLayout getRoot() {
        return this.rootView;
    }

    public static DetailLayoutBinding bind(View rootView) {
        // Lookups stop at the first null, so a layout missing several children reports only the
        // earliest one in this order.
        int id = DetailViewIds.ivIcon;
        ImageView ivDetailIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivDetailIcon != null) {
            id = DetailViewIds.tvTitle;
            TextView tvDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTitle != null) {
                // Like ivIcon and tvTitle, these four guideline ids are the same ones
                // DetailToolbarBinding looks up.
                id = DetailViewIds.guideHorizontalEnd;
                Guideline guideDetailLayoutHorizontalEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideDetailLayoutHorizontalEnd != null) {
                    id = DetailViewIds.guideHorizontalStart;
                    Guideline guideDetailLayoutHorizontalStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideDetailLayoutHorizontalStart != null) {
                        id = DetailViewIds.guideVerticalEnd;
                        Guideline guideDetailLayoutVerticalEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (guideDetailLayoutVerticalEnd != null) {
                            id = DetailViewIds.guideVerticalStart;
                            Guideline guideDetailLayoutVerticalStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guideDetailLayoutVerticalStart != null) {
                                id = DetailViewIds.tvDetailSubtitle;
                                TextView tvDetailSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvDetailSubtitle != null) {
                                    id = DetailViewIds.tvDetailCaption;
                                    TextView tvDetailCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvDetailCaption != null) {
                                        id = DetailViewIds.tvDetailBadge;
                                        TextView tvDetailBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvDetailBadge != null) {
                                            id = DetailViewIds.tvAction;
                                            TextView tvDetailAction = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvDetailAction != null) {
                                                id = DetailViewIds.viewDivider;
                                                // Bound as a plain View, so a view of any type with
                                                // this id passes the check.
                                                View viewDividerDetailLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (viewDividerDetailLayout != null) {
                                                    // The root is cast only here, after the first eleven
                                                    // lookups succeed, so a non-MotionLayout root with
                                                    // those children present throws ClassCastException
                                                    // at this point rather than the missing-view error.
                                                    MotionLayout motionDetail = (MotionLayout) rootView;
                                                    id = DetailViewIds.tvFooter;
                                                    TextView tvFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvFooter != null) {
                                                        id = DetailViewIds.tvNote;
                                                        TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvNote != null) {
                                                            // motionDetail is passed twice: first as rootView,
                                                            // and again as the public motionDetail field.
                                                            return new DetailLayoutBinding(motionDetail, ivDetailIcon, tvDetailTitle,
                                                                    guideDetailLayoutHorizontalEnd,
                                                                    guideDetailLayoutHorizontalStart,
                                                                    guideDetailLayoutVerticalEnd,
                                                                    guideDetailLayoutVerticalStart,
                                                                    tvDetailSubtitle, tvDetailCaption, tvDetailBadge, tvDetailAction,
                                                                    viewDividerDetailLayout, motionDetail, tvFooter, tvNote);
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
                }
            }
        }
        // Reached from any failed check. For example, if tvDetailBadge is absent, id is
        // DetailViewIds.tvDetailBadge and that resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
