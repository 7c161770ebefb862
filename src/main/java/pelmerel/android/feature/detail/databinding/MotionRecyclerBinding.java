/*
 * Binds the motion recycler layout, whose root is a MotionLayout, to typed fields. inflate builds
 * the view tree from DetailLayouts.motionRecycler and passes its root to bind. bind requires a
 * progress bar, a ZJEpoxyRecyclerView and a view under the toolbar id. It wraps that last view in
 * a nested DetailLayoutBinding, so the toolbar's own children are reached through toolbarLayout.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.detail.DetailLayouts;
import pelmerel.android.feature.detail.DetailViewIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class MotionRecyclerBinding implements ViewBinding {
    private final MotionLayout rootLayout;

    /**
     * Same object as rootLayout, because bind passes the cast root for both.
     */
    public final MotionLayout motionContainer;
    public final ProgressBar progressBar;
    public final ZJEpoxyRecyclerView recyclerView;
    /**
     * Not a view but the binding that DetailLayoutBinding.bind built from the view with the
     * toolbar id.
     */
    public final DetailLayoutBinding toolbarLayout;

    private MotionRecyclerBinding(MotionLayout rootLayout,
                                  MotionLayout motionContainer,
                                  ProgressBar progressBar,
                                  ZJEpoxyRecyclerView recyclerView,
                                  DetailLayoutBinding toolbarLayout) {
        this.rootLayout = rootLayout;
        this.motionContainer = motionContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public MotionLayout getRoot() {
        return rootLayout;
    }

    public static MotionRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MotionRecyclerBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot stays false so bind receives this layout's root; with attachToParent true,
        // parent must be non-null for the addView below.
        final View root = inflater.inflate(DetailLayouts.motionRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MotionRecyclerBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a MotionLayout fails with
        // ClassCastException even when all children exist.
        MotionLayout motionContainer = (MotionLayout) rootView;
        int id = DetailViewIds.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = DetailViewIds.recyclerView;
            ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = DetailViewIds.toolbar;
                View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
                if (toolbarLayout != null) {
                    // Any handling of the included layout's children happens inside
                    // DetailLayoutBinding.bind, not in this method.
                    DetailLayoutBinding toolbarBinding = DetailLayoutBinding.bind(toolbarLayout);
                    return new MotionRecyclerBinding(motionContainer,
                            motionContainer,
                            progressBar,
                            recyclerView,
                            toolbarBinding);
                }
            }
        }

        // id holds the last id tried, so the message names the first of progressBar, recyclerView
        // or toolbar that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
