/*
 * View binding for a ConstraintLayout screen holding a ProgressBar, TabLayout, MaterialToolbar and
 * ViewPager2. The inflate overloads build LayoutIds.tabbed_pager and hand the root to bind. bind
 * resolves the four children in that order and stops at the first one missing, throwing a
 * NullPointerException with that view's resource name.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import pelmerel.android.feature.documentmanager.DocumentManagerNavIds;
import pelmerel.android.feature.documentmanager.LayoutIds;

public final class TabbedPagerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  public final ViewPager2 viewPager;

  private TabbedPagerBinding(ConstraintLayout rootView, ProgressBar progressBar,
      TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TabbedPagerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  public static TabbedPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(LayoutIds.tabbed_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabbedPagerBinding bind(View rootView) {
    // Leaves the block for the error below as soon as a required view is missing.
    int id;
    missingId: {
      // Lookup order decides which ID the error reports: with both the tab layout and the toolbar
      // missing, the tab layout's ID is named.
      id = DocumentManagerNavIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All four views were found; the root is cast to ConstraintLayout, so any other root type
      // throws ClassCastException.
      return new TabbedPagerBinding((ConstraintLayout) rootView, progressBar, tabLayout, toolbar,
          viewPager);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
