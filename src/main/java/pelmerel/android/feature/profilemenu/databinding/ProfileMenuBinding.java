/*
 * Holds direct references to the views of the profile_menu layout, whose root must be a
 * NestedScrollView. inflate creates the view tree and hands it to bind, which looks up each
 * required child by id. bind then either builds the holder or throws, naming the first id it could
 * not find. Nothing here sets view content; callers use the public fields afterwards.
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

import com.google.android.material.card.MaterialCardView;

import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class ProfileMenuBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot; the cast in bind throws ClassCastException if the layout root is not a
   * NestedScrollView.
   */
  private final NestedScrollView rootView;

  /**
   * Several field names differ from the ids they are read from: buttonHelpBonus comes from
   * primary_button, imageViewBonusValue from avatar_view, giftInfoLayout from details_card and
   * weeksWorkedLayout from content_layout.
   */
  public final Button buttonHelpBonus;

  public final CardView cardView;

  public final ImageView imageViewBonusValue;

  public final ProgressBar progressBar;

  public final ZJEpoxyRecyclerView recyclerView;

  public final ImageView thumbnailView;

  public final TextView nameText;

  public final TextView roleText;

  public final MaterialCardView giftInfoLayout;

  public final ConstraintLayout weeksWorkedLayout;

  private ProfileMenuBinding(NestedScrollView rootView, Button buttonHelpBonus,
      CardView cardView, ImageView imageViewBonusValue,
      ProgressBar progressBar, ZJEpoxyRecyclerView recyclerView,
      ImageView thumbnailView, TextView nameText, TextView roleText,
      MaterialCardView giftInfoLayout, ConstraintLayout weeksWorkedLayout) {
    this.rootView = rootView;
    this.buttonHelpBonus = buttonHelpBonus;
    this.cardView = cardView;
    this.imageViewBonusValue = imageViewBonusValue;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.thumbnailView = thumbnailView;
    this.nameText = nameText;
    this.roleText = roleText;
    this.giftInfoLayout = giftInfoLayout;
    this.weeksWorkedLayout = weeksWorkedLayout;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ProfileMenuBinding inflate(LayoutInflater inflater) {
    // Passes no parent and false, so the result is detached and its layout parameters are not
    // taken from any parent.
    return inflate(inflater, null, false);
  }

  public static ProfileMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root itself and bind can search it. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(pelmerel.android.feature.profilemenu.R.layout.profile_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileMenuBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before checking, so breaking out of this block leaves the
    // missing view's id for the message below. Only the first missing view is reported, even if
    // several are absent.
    missingId: {
      id = pelmerel.android.feature.profilemenu.R.id.primary_button;
      Button buttonHelpBonus = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelpBonus == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.avatar_view;
      ImageView imageViewBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBonusValue == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.recyclerview;
      ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.role_text;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.details_card;
      MaterialCardView giftInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftInfoLayout == null) {
        break missingId;
      }

      id = pelmerel.android.feature.profilemenu.R.id.content_layout;
      ConstraintLayout weeksWorkedLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeksWorkedLayout == null) {
        break missingId;
      }

      // Constructor arguments are positional, and two share the ImageView type and two the
      // TextView type, so swapping them still compiles but fills the wrong fields.
      return new ProfileMenuBinding((NestedScrollView) rootView, buttonHelpBonus, cardView,
          imageViewBonusValue, progressBar, recyclerView, thumbnailView, nameText, roleText, giftInfoLayout,
          weeksWorkedLayout);
    }
    // getResourceName turns the remembered id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
