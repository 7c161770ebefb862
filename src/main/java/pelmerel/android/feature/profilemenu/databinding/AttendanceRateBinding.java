/*
 * View binding for the attendance-rate screen, with a NestedScrollView as root. It inflates the
 * layout, then looks up every required child view by id and stores each in a public final field.
 * inflate always inflates detached, adds the root itself when asked, and then hands off to bind.
 * bind resolves the ids in a fixed order and stops at the first one it cannot find, reporting that
 * id's resource name in a NullPointerException. The binding is built only when all nineteen views
 * are found.
 */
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

public final class AttendanceRateBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so the root is reached only through the ViewBinding
   * interface.
   */
  private final NestedScrollView rootView;

  public final MaterialButton actionButton;

  public final LinearLayout shiftsCarouselLayout;

  public final Button buttonHelp;

  public final MaterialCardView actionLayout;

  public final TextView actionLayoutTitleMessage;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout campaignDetailLayout;

  /**
   * Typed as plain View, so any view class under its id is accepted.
   */
  public final View divider;

  public final LinearLayout basicShiftLayout;

  public final TextView basicMessage;

  public final SpringDotsIndicator dotsIndicator;

  public final ImageView xmasCampaignBackground;

  public final ImageView xmasCampaignIcon;

  public final TextView actionLayoutDescriptionMessage;

  public final ProgressBar progressBar;

  public final NestedScrollableHost scrollHost;

  public final TextView descriptionTextView;

  public final TextView campaignDescriptionTitle;

  public final ViewPager2 workedShiftsViewpager;

  /**
   * The parameter order differs from the field order, and bind passes arguments in this
   * constructor's order. A view added later must take the same position in both places.
   */
  private AttendanceRateBinding(NestedScrollView rootView, MaterialButton actionButton,
      LinearLayout shiftsCarouselLayout, TextView campaignDescriptionTitle, TextView descriptionTextView,
      TextView actionLayoutTitleMessage, LinearLayout basicShiftLayout, Button buttonHelp,
      MaterialCardView actionLayout, ConstraintLayout campaignDetailLayout, TextView basicMessage,
      ConstraintLayout footerLayout, TextView actionLayoutDescriptionMessage, View divider, ProgressBar progressBar,
      NestedScrollableHost scrollHost, SpringDotsIndicator dotsIndicator, ViewPager2 workedShiftsViewpager,
      ImageView xmasCampaignBackground, ImageView xmasCampaignIcon) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.shiftsCarouselLayout = shiftsCarouselLayout;
    this.buttonHelp = buttonHelp;
    this.actionLayout = actionLayout;
    this.actionLayoutTitleMessage = actionLayoutTitleMessage;
    this.footerLayout = footerLayout;
    this.campaignDetailLayout = campaignDetailLayout;
    this.divider = divider;
    this.basicShiftLayout = basicShiftLayout;
    this.basicMessage = basicMessage;
    this.dotsIndicator = dotsIndicator;
    this.xmasCampaignBackground = xmasCampaignBackground;
    this.xmasCampaignIcon = xmasCampaignIcon;
    this.actionLayoutDescriptionMessage = actionLayoutDescriptionMessage;
    this.progressBar = progressBar;
    this.scrollHost = scrollHost;
    this.descriptionTextView = descriptionTextView;
    this.campaignDescriptionTitle = campaignDescriptionTitle;
    this.workedShiftsViewpager = workedShiftsViewpager;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static AttendanceRateBinding inflate(LayoutInflater inflater) {
    // Uses a null parent with attach false, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static AttendanceRateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards still lets parent supply layout
    // params, while the returned root stays the layout's own root rather than parent.
    View root = inflater.inflate(LayoutIds.attendanceRate, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AttendanceRateBinding bind(View rootView) {
    // Set before each lookup, so when the block is left early it holds the id that was missing.
    int id;
    missingId: {
      id = ProfileMenuIds.actionButton;
      // findChildViewById is generic, so a view of the wrong class under this id fails with
      // ClassCastException at the assignment, not through the missing-id path.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        // Leaves the labelled block and skips every later lookup.
        break missingId;
      }

      id = ProfileMenuIds.contentLayout;
      LinearLayout shiftsCarouselLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftsCarouselLayout == null) {
        break missingId;
      }

      id = ProfileMenuIds.titleText;
      TextView campaignDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTitle == null) {
        break missingId;
      }

      id = ProfileMenuIds.subtitleText;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = ProfileMenuIds.counterText;
      TextView actionLayoutTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (actionLayoutTitleMessage == null) {
        break missingId;
      }

      id = ProfileMenuIds.statusLayout;
      LinearLayout basicShiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicShiftLayout == null) {
        break missingId;
      }

      id = ProfileMenuIds.submitButton;
      Button buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }

      id = ProfileMenuIds.cardView;
      MaterialCardView actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = ProfileMenuIds.headerLayout;
      ConstraintLayout campaignDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailLayout == null) {
        break missingId;
      }

      id = ProfileMenuIds.emptyText;
      TextView basicMessage = ViewBindings.findChildViewById(rootView, id);
      if (basicMessage == null) {
        break missingId;
      }

      id = ProfileMenuIds.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ProfileMenuIds.rateText;
      TextView actionLayoutDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (actionLayoutDescriptionMessage == null) {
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
      // The pager and its dots indicator are looked up separately; nothing in this method connects
      // them.
      ViewPager2 workedShiftsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (workedShiftsViewpager == null) {
        break missingId;
      }

      id = ProfileMenuIds.leftArrow;
      ImageView xmasCampaignBackground = ViewBindings.findChildViewById(rootView, id);
      if (xmasCampaignBackground == null) {
        break missingId;
      }

      id = ProfileMenuIds.rightArrow;
      ImageView xmasCampaignIcon = ViewBindings.findChildViewById(rootView, id);
      if (xmasCampaignIcon == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast assumes the layout root is a
      // NestedScrollView and throws ClassCastException otherwise.
      return new AttendanceRateBinding((NestedScrollView) rootView, actionButton, shiftsCarouselLayout,
          campaignDescriptionTitle, descriptionTextView, actionLayoutTitleMessage, basicShiftLayout, buttonHelp, actionLayout,
          campaignDetailLayout, basicMessage, footerLayout, actionLayoutDescriptionMessage, divider, progressBar, scrollHost,
          dotsIndicator, workedShiftsViewpager, xmasCampaignBackground, xmasCampaignIcon);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws if
    // the id has no resource name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
