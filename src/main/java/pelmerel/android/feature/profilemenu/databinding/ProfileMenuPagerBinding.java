/*
 * Holds references to the views of the profile_menu_pager layout, whose root must be a
 * NestedScrollView, including a ViewPager2 with its dot indicator and a NestedScrollableHost.
 * inflate builds the view tree and passes its root to bind. bind looks up eighteen required
 * children by id in a fixed order and either builds the holder or throws for the first id it
 * cannot find. No view content, adapters or listeners are set here.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import pelmerel.android.view.custom.viewpagerindicator.NestedScrollableHost;
import pelmerel.android.view.custom.viewpagerindicator.SpringDotsIndicator;

public final class ProfileMenuPagerBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to NestedScrollView and throws
   * ClassCastException if it is another type.
   */
  private final NestedScrollView rootView;

  /**
   * Many field names differ from their ids: imageViewBonusCampaign reads photo_view, buttonHelp
   * edit_button, campaignDetailLayout header_card, campaignCardInfo profile_card, lastSlideTitle
   * subtitle_text, workedShiftsLayout info_layout, descriptionTextView bio_text,
   * imageViewExclusiveCampaign badge_image, bonusesCampaignIcon icon_image,
   * campaignDescriptionTitle status_text, workedShiftsDotsIndicator page_indicator and
   * workedShiftsViewpager pager.
   */
  public final ImageView imageViewBonusCampaign;

  public final Button buttonHelp;

  public final CardView campaignDetailLayout;

  public final MaterialCardView campaignCardInfo;

  public final ConstraintLayout headerLayout;

  public final TextView titleText;

  public final TextView lastSlideTitle;

  public final ConstraintLayout workedShiftsLayout;

  public final ConstraintLayout footerLayout;

  public final TextView descriptionTextView;

  public final ImageView imageViewExclusiveCampaign;

  public final ImageView bonusesCampaignIcon;

  public final TextView campaignDescriptionTitle;

  public final ProgressBar progressBar;

  public final TextView countText;

  public final SpringDotsIndicator workedShiftsDotsIndicator;

  public final NestedScrollableHost nestedHost;

  public final ViewPager2 workedShiftsViewpager;

  /**
   * Three parameters are ConstraintLayouts, three ImageViews and five TextViews, so this
   * positional constructor accepts swapped arguments of one type without a compile error.
   */
  private ProfileMenuPagerBinding(NestedScrollView rootView, ImageView imageViewBonusCampaign,
      Button buttonHelp, CardView campaignDetailLayout,
      MaterialCardView campaignCardInfo, ConstraintLayout headerLayout,
      TextView titleText, TextView lastSlideTitle,
      ConstraintLayout workedShiftsLayout, ConstraintLayout footerLayout,
      TextView descriptionTextView, ImageView imageViewExclusiveCampaign, ImageView bonusesCampaignIcon,
      TextView campaignDescriptionTitle, ProgressBar progressBar, TextView countText,
      SpringDotsIndicator workedShiftsDotsIndicator, NestedScrollableHost nestedHost,
      ViewPager2 workedShiftsViewpager) {
    this.rootView = rootView;
    this.imageViewBonusCampaign = imageViewBonusCampaign;
    this.buttonHelp = buttonHelp;
    this.campaignDetailLayout = campaignDetailLayout;
    this.campaignCardInfo = campaignCardInfo;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.lastSlideTitle = lastSlideTitle;
    this.workedShiftsLayout = workedShiftsLayout;
    this.footerLayout = footerLayout;
    this.descriptionTextView = descriptionTextView;
    this.imageViewExclusiveCampaign = imageViewExclusiveCampaign;
    this.bonusesCampaignIcon = bonusesCampaignIcon;
    this.campaignDescriptionTitle = campaignDescriptionTitle;
    this.progressBar = progressBar;
    this.countText = countText;
    this.workedShiftsDotsIndicator = workedShiftsDotsIndicator;
    this.nestedHost = nestedHost;
    this.workedShiftsViewpager = workedShiftsViewpager;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ProfileMenuPagerBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the result detached.
    return inflate(inflater, null, false);
  }

  public static ProfileMenuPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects. When attachToParent is true, the root is then added to parent, which must not be
    // null.
    View root = inflater.inflate(pelmerel.android.feature.profilemenu.R.layout.profile_menu_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileMenuPagerBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so a break from this block leaves the id of the first
    // view that was not found for the exception below.
    missingId: {
      id = pelmerel.android.feature.profilemenu.R.id.photo_view;
      ImageView imageViewBonusCampaign = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBonusCampaign == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.edit_button;
      Button buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.header_card;
      CardView campaignDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailLayout == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.profile_card;
      MaterialCardView campaignCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardInfo == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.subtitle_text;
      TextView lastSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastSlideTitle == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.info_layout;
      ConstraintLayout workedShiftsLayout = ViewBindings.findChildViewById(rootView, id);
      if (workedShiftsLayout == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.bio_text;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.badge_image;
      ImageView imageViewExclusiveCampaign = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExclusiveCampaign == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.icon_image;
      ImageView bonusesCampaignIcon = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCampaignIcon == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.status_text;
      TextView campaignDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTitle == null) {
        break missingId;
      }

      // The progress id is also looked up by ProfileMenuBinding; each bind searches only below the
      // root it is given, so the two lookups do not interfere.
      id = pelmerel.android.feature.profilemenu.R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The indicator, host and workedShiftsViewpager are looked up separately. This binding does not connect the
      // indicator to the workedShiftsViewpager.
      id = pelmerel.android.feature.profilemenu.R.id.page_indicator;
      SpringDotsIndicator workedShiftsDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (workedShiftsDotsIndicator == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.nested_host;
      NestedScrollableHost nestedHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedHost == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.pager;
      // The pager is only looked up; this binding sets no adapter on it, so callers must attach
      // one before it shows pages.
      ViewPager2 workedShiftsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (workedShiftsViewpager == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly; the root is the
      // rootView passed to bind, cast rather than looked up.
      return new ProfileMenuPagerBinding((NestedScrollView) rootView, imageViewBonusCampaign, buttonHelp,
          campaignDetailLayout, campaignCardInfo, headerLayout, titleText, lastSlideTitle, workedShiftsLayout, footerLayout,
          descriptionTextView, imageViewExclusiveCampaign, bonusesCampaignIcon, campaignDescriptionTitle, progressBar, countText, workedShiftsDotsIndicator,
          nestedHost, workedShiftsViewpager);
    }
    // Converts the remembered id to its resource name, which includes package, type and entry, for
    // the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
