/*
 * Gives typed access to the tab layout, toolbar and view pager of the profile_menu_tabs layout.
 * Both inflate overloads inflate the layout detached, optionally add it to a parent, and pass the
 * root to bind. bind looks up the three views in order. It then either returns a binding holding
 * all of them or throws a NullPointerException naming the first missing id.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import pelmerel.android.feature.profilemenu.ProfileMenuIds;

public final class ProfileMenuTabsBinding implements androidx.viewbinding.ViewBinding{
    private final ConstraintLayout rootView;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    private ProfileMenuTabsBinding(ConstraintLayout rootView,
            TabLayout tabLayout,
            MaterialToolbar toolbar,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProfileMenuTabsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    public static ProfileMenuTabsBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attach is false here even when attachToParent is true, so bind receives the inflated
        // root. The parent is still used for layout params.
        View root = inflater.inflate(pelmerel.android.feature.profilemenu.LayoutIds.profile_menu_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileMenuTabsBinding bind(View rootView) {
        int id;
        // Each null result breaks out with id naming the missing view. The return is reached only
        // when all three exist, and it casts the root to ConstraintLayout.
        missingId: {
            id = ProfileMenuIds.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ProfileMenuIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ProfileMenuIds.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ProfileMenuTabsBinding((ConstraintLayout) rootView, tabLayout, toolbar,
                    viewPager);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
