/*
 * Gives typed access to a MotionLayout-rooted layout holding four Guidelines and a title TextView.
 * Only bind is offered, so the caller must already have an inflated view whose root is a
 * MotionLayout. bind checks the ids in a fixed order: left, right, top and bottom guideline, then
 * title. The first absent one ends the search with a NullPointerException naming it.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

public final class FeedMotionBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final TextView titleView;

    private FeedMotionBinding(@NonNull MotionLayout rootView, @NonNull Guideline leftGuideline,
            @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline, @NonNull Guideline bottomGuideline,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedMotionBinding bind(@NonNull View rootView) {
        // Each lookup stores its id here before searching, so after the labelled break the failing
        // id is still available for the message below.
        int id;
        missingId: {
            id = pelmerel.android.feature.feed.R.id.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = pelmerel.android.feature.feed.R.id.rightGuideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = pelmerel.android.feature.feed.R.id.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = pelmerel.android.feature.feed.R.id.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = pelmerel.android.feature.feed.R.id.title;
            // titleView is resolved from the id named title, so the field name and the id name
            // differ.
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The MotionLayout cast comes only after all five lookups succeed. A wrong root type
            // that is also missing a child reports the missing child, while a complete but wrongly
            // typed root throws ClassCastException here.
            return new FeedMotionBinding((MotionLayout) rootView, leftGuideline, rightGuideline, topGuideline,
                    bottomGuideline, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
