/*
 * Inflates or wraps a scrolling profile layout and holds eleven of its child views: two buttons,
 * text views, a slider, images, a guideline, a content layout and a toolbar. inflate builds the
 * view, optionally attaches it to a parent, then calls bind. bind looks up each child by id in a
 * fixed order and either builds the holder or throws a NullPointerException naming the first id it
 * could not find. The root must be a ScrollView, because bind casts it.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;

public final class ProfileMenuScrollBinding implements ViewBinding {
  /**
   * The root is reached only through getRoot.
   */
  private final ScrollView rootView;

  public final ConstraintLayout contentLayout;

  public final Guideline guideline;

  public final TextView footerView;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextView subtitleView;

  public final TextView titleView;

  public final ImageView avatarView;

  public final ImageView closeIcon;

  public final Slider slider;

  public final MaterialToolbar toolbar;

  /**
   * The parameters follow the lookup order in bind, not the field order. Swapping two arguments of
   * the same type, such as the two buttons, would still compile but would mix up the views.
   */
  private ProfileMenuScrollBinding(ScrollView rootView, MaterialButton primaryButton,
      MaterialButton secondaryButton, TextView titleView, TextView subtitleView, Slider slider,
      ImageView avatarView, Guideline guideline, ConstraintLayout contentLayout,
      MaterialToolbar toolbar, TextView footerView, ImageView closeIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.footerView = footerView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.avatarView = avatarView;
    this.closeIcon = closeIcon;
    this.slider = slider;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params from it without
    // adding the view.
    View root = inflater.inflate(LayoutIds.profileMenuScroll, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuScrollBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block to the error code, with id left at the id that
    // failed.
    missingId: {
      // The order matters for the message. If the slider is missing but the four views before it
      // were found, the slider's name is reported.
      id = ProfileMenuIds.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ProfileMenuIds.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ProfileMenuIds.scrollTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ProfileMenuIds.scrollSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ProfileMenuIds.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = ProfileMenuIds.avatar;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // A Guideline takes no space on screen, but it is still required here and its absence
      // throws.
      id = ProfileMenuIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ProfileMenuIds.scrollContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ProfileMenuIds.toolbar;
      // This is the same toolbar id the motion layout uses, but here it is typed as a
      // MaterialToolbar.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ProfileMenuIds.footer;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ProfileMenuIds.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new ProfileMenuScrollBinding((ScrollView) rootView, primaryButton, secondaryButton,
          titleView, subtitleView, slider, avatarView, guideline, contentLayout, toolbar, footerView,
          closeIcon);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
