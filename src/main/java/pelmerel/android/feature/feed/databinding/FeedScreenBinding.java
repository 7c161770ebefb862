/*
 * Gives typed access to the views of the feed_screen layout, whose root is a MotionLayout. Both
 * inflate methods inflate the layout, optionally add it to a parent, and pass the new view to
 * bind. bind looks up each required child by id in a fixed order, then either builds the binding
 * or throws with the resource name of the first id it could not find. After construction the
 * binding holds only the view references it was given, so one instance serves one inflated view
 * for its whole life.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import pelmerel.android.feature.feed.FeedIds;
import pelmerel.android.feature.feed.R;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class FeedScreenBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind passes the same cast root view for this field and for
     * motionLayout, so both fields refer to one MotionLayout object.
     */
    private final MotionLayout rootLayout;

    public final TextView infoText;

    public final MaterialButton primaryButton;

    /**
     * Looked up under FeedIds.secondaryButton, not under an id matching this field's name.
     */
    public final MaterialButton buttonSaveSearch;

    /**
     * Looked up under FeedIds.tertiaryButton.
     */
    public final MaterialButton buttonShowSaveSearchLayout;

    /**
     * Looked up under FeedIds.searchField.
     */
    public final EditText editTextSearchName;

    public final Guideline guideline;

    public final ZJEpoxyRecyclerView recyclerView;

    public final LinearLayout headerLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    /**
     * Not found by id. bind fills it with rootView cast to MotionLayout, so it is the root itself.
     */
    public final MotionLayout motionLayout;

    /**
     * Looked up under FeedIds.bottomLayout.
     */
    public final ConstraintLayout layoutSaveSearchBottomSheet;

    /**
     * Looked up under FeedIds.progressBar.
     */
    public final ProgressBar progress;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Looked up under FeedIds.screenTabLayout. FeedTabsBinding uses FeedIds.tabLayout for its own
     * tab layout.
     */
    public final TabLayout tabLayout;

    public final View overlayView;

    public final ViewPager2 pager;

    /**
     * Only bind calls this, and only after every looked-up view has proved non-null, so the public
     * fields never hold null.
     */
    private FeedScreenBinding(
            MotionLayout rootLayout,
            TextView infoText,
            MaterialButton primaryButton,
            MaterialButton buttonSaveSearch,
            MaterialButton buttonShowSaveSearchLayout,
            EditText editTextSearchName,
            Guideline guideline,
            ZJEpoxyRecyclerView recyclerView,
            LinearLayout headerLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            MotionLayout motionLayout,
            ConstraintLayout layoutSaveSearchBottomSheet,
            ProgressBar progress,
            TextView titleView,
            TextView subtitleView,
            TabLayout tabLayout,
            View overlayView,
            ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.infoText = infoText;
        this.primaryButton = primaryButton;
        this.buttonSaveSearch = buttonSaveSearch;
        this.buttonShowSaveSearchLayout = buttonShowSaveSearchLayout;
        this.editTextSearchName = editTextSearchName;
        this.guideline = guideline;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.motionLayout = motionLayout;
        this.layoutSaveSearchBottomSheet = layoutSaveSearchBottomSheet;
        this.progress = progress;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tabLayout = tabLayout;
        this.overlayView = overlayView;
        this.pager = pager;
    }

    @Override
    public MotionLayout getRoot() {
        return rootLayout;
    }

    public static FeedScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent the layout is inflated without parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static FeedScreenBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The layout always inflates with attach set to false, so the returned view is the
        // layout's own root and not the parent, which is what bind needs. The parent still
        // supplies layout params. Attaching is done separately with addView, so passing true with
        // a null parent fails at that call.
        View view = inflater.inflate(R.layout.feed_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup first stores its id in id. The first null result breaks out of the labeled
     * block, skipping the return. When that happens, id still names the view that was missing.
     */
    public static FeedScreenBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported
        int id;
        missingId: {
            id = FeedIds.infoText;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = FeedIds.primaryButton;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = FeedIds.secondaryButton;
            MaterialButton buttonSaveSearch = ViewBindings.findChildViewById(rootView, id);
            if (buttonSaveSearch == null) {
                break missingId;
            }

            id = FeedIds.tertiaryButton;
            MaterialButton buttonShowSaveSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonShowSaveSearchLayout == null) {
                break missingId;
            }

            id = FeedIds.searchField;
            EditText editTextSearchName = ViewBindings.findChildViewById(rootView, id);
            if (editTextSearchName == null) {
                break missingId;
            }

            id = FeedIds.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = FeedIds.recyclerView;
            ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = FeedIds.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = FeedIds.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = FeedIds.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // This cast happens between the footerLayout and bottomLayout lookups. A root that is
            // not a MotionLayout throws ClassCastException here, before any later missing view
            // could be reported.
            MotionLayout motionLayout = (MotionLayout) rootView;

            id = FeedIds.bottomLayout;
            ConstraintLayout layoutSaveSearchBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (layoutSaveSearchBottomSheet == null) {
                break missingId;
            }

            id = FeedIds.progressBar;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = FeedIds.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = FeedIds.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = FeedIds.screenTabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = FeedIds.overlayView;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = FeedIds.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as motionLayout. The extra cast
            // repeats the earlier one and cannot fail at this point.
            return new FeedScreenBinding((MotionLayout) rootView, infoText, primaryButton,
                    buttonSaveSearch, buttonShowSaveSearchLayout, editTextSearchName, guideline, recyclerView,
                    headerLayout, contentLayout, footerLayout, motionLayout, layoutSaveSearchBottomSheet,
                    progress, titleView, subtitleView, tabLayout, overlayView, pager);
        }
        // Only reached through a break. The numeric id is turned into its full resource name so
        // the message can be read. For example, a missing progress bar reports the name registered
        // for FeedIds.progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
