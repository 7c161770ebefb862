package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;
import pelmerel.android.view.custom.viewpagerindicator.NestedScrollableHost;
import pelmerel.android.view.custom.viewpagerindicator.SpringDotsIndicator;

/**
 * View binding for the attendance rate layout. The root must be a NestedScrollView, and all
 * nineteen child views are required.
 */
public final class AttendanceRateBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final MaterialButton actionButton;

  public final LinearLayout contentLayout;

  public final Button submitButton;

  public final MaterialCardView cardView;

  public final TextView counterText;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout headerLayout;

  public final View divider;

  public final LinearLayout statusLayout;

  public final TextView emptyText;

  public final SpringDotsIndicator dotsIndicator;

  public final ImageView leftArrow;

  public final ImageView rightArrow;

  public final TextView rateText;

  public final ProgressBar progressBar;

  public final NestedScrollableHost scrollHost;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ViewPager2 viewPager;

  /**
   * Parameter order differs from the field order. bind passes the arguments in this parameter
   * order, so reorder both together.
   */
  private AttendanceRateBinding(NestedScrollView rootView, MaterialButton actionButton,
      LinearLayout contentLayout, TextView titleText, TextView subtitleText,
      TextView counterText, LinearLayout statusLayout, Button submitButton,
      MaterialCardView cardView, ConstraintLayout headerLayout, TextView emptyText,
      ConstraintLayout footerLayout, TextView rateText, View divider, ProgressBar progressBar,
      NestedScrollableHost scrollHost, SpringDotsIndicator dotsIndicator, ViewPager2 viewPager,
      ImageView leftArrow, ImageView rightArrow) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.cardView = cardView;
    this.counterText = counterText;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.statusLayout = statusLayout;
    this.emptyText = emptyText;
    this.dotsIndicator = dotsIndicator;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.rateText = rateText;
    this.progressBar = progressBar;
    this.scrollHost = scrollHost;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static AttendanceRateBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are ignored until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  public static AttendanceRateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the new root rather than the
    // parent. bind needs that root.
    View root = inflater.inflate(LayoutIds.attendanceRate, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AttendanceRateBinding bind(View rootView) {
    // Holds the id of the lookup in progress. After a break it names the view that was not found.
    int id;
    // Lookups stop at the first missing view, so only that one id is ever reported.
    missingId: {
      id = ProfileMenuIds.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ProfileMenuIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ProfileMenuIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ProfileMenuIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ProfileMenuIds.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = ProfileMenuIds.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = ProfileMenuIds.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ProfileMenuIds.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ProfileMenuIds.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ProfileMenuIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ProfileMenuIds.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ProfileMenuIds.rateText;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = ProfileMenuIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ProfileMenuIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ProfileMenuIds.scrollHost;
      NestedScrollableHost scrollHost = ViewBindings.findChildViewById(rootView, id);
      if (scrollHost == null) {
        break missingId;
      }

      id = ProfileMenuIds.dotsIndicator;
      SpringDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = ProfileMenuIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = ProfileMenuIds.leftArrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = ProfileMenuIds.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new AttendanceRateBinding((NestedScrollView) rootView, actionButton, contentLayout,
          titleText, subtitleText, counterText, statusLayout, submitButton, cardView,
          headerLayout, emptyText, footerLayout, rateText, divider, progressBar, scrollHost,
          dotsIndicator, viewPager, leftArrow, rightArrow);
    }
    // Turns the numeric id into its resource name, so the message reads as a layout id rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
