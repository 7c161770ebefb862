/*
 * Binds the views of the detail_pager layout, namely a pager with a dots indicator, a progress bar
 * and a swipe button, to typed fields. The inflate overloads build the tree from
 * DetailLayouts.detail_pager and pass its root to bind. bind resolves each required child by
 * DetailViewIds id and throws, naming the first one missing, so a returned binding has no null
 * fields.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import pelmerel.android.feature.detail.DetailLayouts;
import pelmerel.android.feature.detail.DetailViewIds;
import pelmerel.android.view.custom.viewpagerindicator.SpringDotsIndicator;
import pelmerel.android.view.swipebutton.SwipeButton;

public final class DetailPagerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final SpringDotsIndicator indicator;

  public final ViewPager2 pager;

  public final ProgressBar progressBar;

  public final SwipeButton swipeButton;

  public final ConstraintLayout footerLayout;

  private DetailPagerBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, SpringDotsIndicator indicator,
      ViewPager2 pager, ProgressBar progressBar,
      SwipeButton swipeButton, ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.indicator = indicator;
    this.pager = pager;
    this.progressBar = progressBar;
    this.swipeButton = swipeButton;
    this.footerLayout = footerLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DetailPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand so that bind receives the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(DetailLayouts.detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailPagerBinding bind(View rootView) {
    int id;
    missingId: {
      // contentLayout is the root itself, not a looked-up child, so it and rootView hold the same
      // view. This cast runs before any lookup and throws ClassCastException if the root is
      // another type.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = DetailViewIds.indicator;
      SpringDotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = DetailViewIds.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = DetailViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = DetailViewIds.swipe_button;
      SwipeButton swipeButton = ViewBindings.findChildViewById(rootView, id);
      if (swipeButton == null) {
        break missingId;
      }

      id = DetailViewIds.toolbar;
      // footerLayout is resolved with the toolbar id, so the view carrying that id must be a
      // ConstraintLayout for binding to succeed.
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      return new DetailPagerBinding((ConstraintLayout) rootView, contentLayout, indicator, pager,
          progressBar, swipeButton, footerLayout);
    }
    // Reached only through a break, so id still holds the missing view's id, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
