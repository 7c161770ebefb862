/*
 * Holds typed references to the tab pager layout's ConstraintLayout root, TabLayout,
 * MaterialToolbar and ViewPager2. Both inflate overloads inflate the layout and call bind. bind
 * resolves the three children by id one after another and builds the binding only when all are
 * found.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;

public final class TabPagerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    private TabPagerBinding(@NonNull ConstraintLayout root, @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and a possibly null parent lets the parent supply layout
        // params, while the addView below does any attaching.
        View root = inflater.inflate(LayoutIds.tabPager, parent, false);
        if (attachToParent) {
            // A null parent here throws when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        // Lookups run tabLayout, then toolbar, then viewPager. id keeps the current one, so the
        // exception message reports the first id with no matching view.
        int id;
        id = ProfileMenuIds.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = ProfileMenuIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = ProfileMenuIds.viewPager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // Requires the inflated root to be a ConstraintLayout; another root type
                    // throws ClassCastException at this cast.
                    return new TabPagerBinding((ConstraintLayout) rootView, tabLayout, toolbar, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
