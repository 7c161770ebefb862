/*
 * Gives typed access to the views of the feed_tabs layout, which has a ConstraintLayout root. Its
 * children are a retry button, a progress indicator, tabs, a toolbar and a pager. The inflate
 * overloads inflate the layout and can attach it to a parent, then hand the view to bind. bind
 * finds all five children by id and throws, naming the first missing one, if any lookup fails. The
 * binding only holds the references set at construction.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import pelmerel.android.feature.feed.FeedIds;
import pelmerel.android.feature.feed.R;

public final class FeedTabsBinding implements ViewBinding {

    /**
     * This is the bound view itself, cast in bind, and getRoot returns it.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton retryButton;

    public final ProgressBar progressBar;

    public final TabLayout tabLayout;

    public final MaterialToolbar toolbar;

    public final ViewPager2 viewPager;

    private FeedTabsBinding(
            ConstraintLayout rootView,
            MaterialButton retryButton,
            ProgressBar progressBar,
            TabLayout tabLayout,
            MaterialToolbar toolbar,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FeedTabsBinding inflate(LayoutInflater inflater) {
        // A null parent means no parent layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FeedTabsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root for bind. addView
        // then attaches it only when asked, and that step needs a non-null parent.
        View view = inflater.inflate(R.layout.feed_tabs, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in the order retry button, progress bar, tab layout, toolbar, pager. Each one
     * writes its id into id before the check, so a break leaves id at the first view that was
     * absent.
     */
    public static FeedTabsBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported
        int id;
        missingId: {
            id = FeedIds.retryButton;
            MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = FeedIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = FeedIds.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = FeedIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = FeedIds.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast comes only after all lookups succeed. A root with every child present
            // but of another type throws ClassCastException here rather than the missing-view
            // error.
            return new FeedTabsBinding((ConstraintLayout) rootView, retryButton, progressBar,
                    tabLayout, toolbar, viewPager);
        }
        // This error path is reached only by a break. The message ends with the resource name of
        // the absent id, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
