/*
 * View binding for a MotionLayout-rooted layout with an icon, a title, a subtitle and four
 * guidelines. bind looks up each child by id in a fixed order and throws as soon as one is absent.
 * Otherwise it returns a binding that holds all eight views. Instances come only from bind, since
 * the constructor is private.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pelmerel.android.feature.feed.R;

public final class FeedMotionLayoutBinding implements ViewBinding {
    private final MotionLayout root_;
    public final ImageView icon;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * The parameter names are crossed against the fields, but bind passes the views so that each
     * field still holds the view with its own id: the view found by guidelineTop arrives as
     * bottomGuideline and is stored in topGuideline.
     */
    private FeedMotionLayoutBinding(MotionLayout root, ImageView view, Guideline topGuideline, Guideline endGuideline, Guideline bottomGuideline, Guideline startGuideline, TextView view2, TextView textView) {
        this.root_ = root;
        this.icon = view;
        this.startGuideline = topGuideline;
        this.endGuideline = endGuideline;
        this.topGuideline = bottomGuideline;
        this.bottomGuideline = startGuideline;
        this.titleView = view2;
        this.subtitleView = textView;
    }

    @Override
    public MotionLayout getRoot() {
        return this.root_;
    }

    public static FeedMotionLayoutBinding bind(View rootView) {
        // id always holds the last id looked up, so when a lookup returns null the exception below
        // names that missing view.
        int id = R.id.motionIcon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = R.id.guidelineStart;
            Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (topGuideline != null) {
                id = R.id.guidelineEnd;
                Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (endGuideline != null) {
                    id = R.id.guidelineTop;
                    Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (bottomGuideline != null) {
                        id = R.id.guidelineBottom;
                        Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (startGuideline != null) {
                            id = R.id.motionTitle;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleView != null) {
                                id = R.id.motionSubtitle;
                                TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (subtitleView != null) {
                                    // The cast assumes the bound layout's root is a MotionLayout;
                                    // any other root fails with ClassCastException.
                                    return new FeedMotionLayoutBinding((MotionLayout) rootView, iconView, topGuideline, endGuideline, bottomGuideline, startGuideline, titleView, subtitleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; for example, if motionTitle is missing, id is
        // still R.id.motionTitle and its resource name is the one reported.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
