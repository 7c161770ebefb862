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

/**
 * Typed handles to every view in the profile_menu_pager layout. The root must be a
 * NestedScrollView, because bind casts it to one.
 */
public final class ProfileMenuPagerBinding implements androidx.viewbinding.ViewBinding {
  private final NestedScrollView rootView;

  public final ImageView photoView;

  public final Button editButton;

  public final CardView headerCard;

  public final MaterialCardView profileCard;

  public final ConstraintLayout headerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout infoLayout;

  public final ConstraintLayout footerLayout;

  public final TextView bioText;

  public final ImageView badgeImage;

  public final ImageView iconImage;

  public final TextView statusText;

  public final ProgressBar progressBar;

  public final TextView countText;

  public final SpringDotsIndicator pageIndicator;

  public final NestedScrollableHost nestedHost;

  public final ViewPager2 pager;

  private ProfileMenuPagerBinding(NestedScrollView rootView, ImageView photoView,
      Button editButton, CardView headerCard,
      MaterialCardView profileCard, ConstraintLayout headerLayout,
      TextView titleText, TextView subtitleText,
      ConstraintLayout infoLayout, ConstraintLayout footerLayout,
      TextView bioText, ImageView badgeImage, ImageView iconImage,
      TextView statusText, ProgressBar progressBar, TextView countText,
      SpringDotsIndicator pageIndicator, NestedScrollableHost nestedHost,
      ViewPager2 pager) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.editButton = editButton;
    this.headerCard = headerCard;
    this.profileCard = profileCard;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoLayout = infoLayout;
    this.footerLayout = footerLayout;
    this.bioText = bioText;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.countText = countText;
    this.pageIndicator = pageIndicator;
    this.nestedHost = nestedHost;
    this.pager = pager;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are not resolved until it is added to a
   * container.
   */
  public static ProfileMenuPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  public static ProfileMenuPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand below, so bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(pelmerel.android.feature.profilemenu.R.layout.profile_menu_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eighteen child views are required. The lookup stops at the first missing one, so the order
   * only decides which ID the error message names.
   */
  public static ProfileMenuPagerBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the error path, with id still
    // holding the ID that failed.
    missingId: {
      id = pelmerel.android.feature.profilemenu.R.id.photo_view;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.header_card;
      CardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.profile_card;
      MaterialCardView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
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
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.bio_text;
      TextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The same ID name is also used by profile_menu. The lookup is confined to this rootView, so
      // the two layouts do not clash.
      id = pelmerel.android.feature.profilemenu.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The indicator, host and pager are looked up separately. This binding does not connect the
      // indicator to the pager.
      id = pelmerel.android.feature.profilemenu.R.id.page_indicator;
      SpringDotsIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.nested_host;
      NestedScrollableHost nestedHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedHost == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView, even when every child was
      // found.
      return new ProfileMenuPagerBinding((NestedScrollView) rootView, photoView, editButton,
          headerCard, profileCard, headerLayout, titleText, subtitleText, infoLayout, footerLayout,
          bioText, badgeImage, iconImage, statusText, progressBar, countText, pageIndicator,
          nestedHost, pager);
    }
    // Reports the readable "package:type/name" form of the missing ID instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
