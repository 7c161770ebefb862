/*
 * Holds the views of a list screen under a ConstraintLayout root: a title, an Epoxy recycler, a
 * swipe-refresh container and a toolbar. contentLayout is the root view itself, so it and getRoot
 * return the same object. bind throws on the first lookup that finds nothing, and both inflate
 * overloads route through it.
 */
package pelmerel.android.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.onboarding.OnboardingDestinations;
import pelmerel.android.feature.onboarding.OnboardingLayouts;

public final class OnboardingListBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final EpoxyRecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;

    private OnboardingListBinding(ConstraintLayout rootLayout, TextView titleText, EpoxyRecyclerView recyclerView, ConstraintLayout contentLayout,
            SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public static OnboardingListBinding bind(View view) {
        // The title is looked up under the listTitleText id, not titleText. Each step stores its
        // id first, so a failure reports that id.
        int id = OnboardingDestinations.listTitleText;
        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = OnboardingDestinations.recyclerView;
            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // No lookup happens here: the root is cast and reused as contentLayout. A root of
                // another type throws ClassCastException at this point.
                ConstraintLayout contentLayout = (ConstraintLayout) view;
                id = OnboardingDestinations.refreshLayout;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (refreshLayout != null) {
                    id = OnboardingDestinations.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        return new OnboardingListBinding((ConstraintLayout) view, titleText, recyclerView, contentLayout, refreshLayout, toolbar);
                    }
                }
            }
        }
        // id holds the last id searched, which is the one that came back null. For example, with
        // no refreshLayout found, the message names refreshLayout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static OnboardingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then adding by hand still gives the root layout
        // params from parent. Calling this with attachToParent true and a null parent throws on
        // addView.
        View root = inflater.inflate(OnboardingLayouts.list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingListBinding inflate(LayoutInflater inflater) {
        // The root's layout attributes get no parent to resolve against.
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
