/*
 * Binds the motion recycler list layout to typed fields. inflate builds it from
 * DetailLayouts.motionRecyclerList, and bind finds a ZJEpoxyRecyclerView and the view under the
 * toolbar id. bind turns the toolbar view into a nested DetailToolbarBinding. The MotionLayout
 * root is reachable only through getRoot.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.detail.DetailLayouts;
import pelmerel.android.feature.detail.DetailViewIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class MotionRecyclerListBinding implements ViewBinding {
    private final MotionLayout rootLayout;

    public final ZJEpoxyRecyclerView recyclerView;
    public final DetailToolbarBinding toolbarInclude;

    private MotionRecyclerListBinding(MotionLayout rootLayout,
                                      ZJEpoxyRecyclerView recyclerView,
                                      DetailToolbarBinding toolbarInclude) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    public MotionLayout getRoot() {
        return rootLayout;
    }

    public static MotionRecyclerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MotionRecyclerListBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot stays false so bind gets this layout's root; parent must be non-null when
        // attachToParent is true.
        final View root = inflater.inflate(DetailLayouts.motionRecyclerList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MotionRecyclerListBinding bind(View rootView) {
        // Lookups run recyclerView first, then toolbar, and id tracks the current one. If both are
        // missing, only recyclerView's id appears in the message.
        int id = DetailViewIds.recyclerView;
        ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = DetailViewIds.toolbar;
            View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
            if (toolbarInclude != null) {
                // Children of the included toolbar layout are resolved by
                // DetailToolbarBinding.bind, not here.
                DetailToolbarBinding toolbarBinding = DetailToolbarBinding.bind(toolbarInclude);
                // The root is cast only after both lookups succeed, so a root that is not a
                // MotionLayout fails with ClassCastException rather than with the missing-view
                // message.
                return new MotionRecyclerListBinding((MotionLayout) rootView, recyclerView, toolbarBinding);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
