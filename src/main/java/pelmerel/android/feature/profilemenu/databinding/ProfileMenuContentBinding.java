/*
 * View binding for the profile_menu_content layout. It inflates the layout and looks up seventeen
 * children by id, the header among them, which it wraps in its own ProfileHeaderBinding. It keeps
 * them, with the root ConstraintLayout, as final fields. Both inflate overloads end in bind, the
 * only caller of the private constructor. bind checks each view in a fixed order and stops at the
 * first missing one, throwing with that view's resource name, so a built instance has every view
 * it declares.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class ProfileMenuContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView headlineView;

  @NonNull
  public final TextView sublineView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProfileHeaderBinding headerBinding;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ZJEpoxyRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView footerView;

  private ProfileMenuContentBinding(@NonNull ConstraintLayout rootView, @NonNull Button saveButton,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView headlineView,
      @NonNull TextView sublineView, @NonNull ImageView avatarView, @NonNull CardView cardView,
      @NonNull TextView labelView, @NonNull TextView valueView, @NonNull ConstraintLayout statusLayout,
      @NonNull ProgressBar progressBar, @NonNull ProfileHeaderBinding headerBinding,
      @NonNull ImageView iconView, @NonNull ProgressBar loadingBar,
      @NonNull ZJEpoxyRecyclerView recyclerView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView footerView) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.headlineView = headlineView;
    this.sublineView = sublineView;
    this.avatarView = avatarView;
    this.cardView = cardView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.statusLayout = statusLayout;
    this.progressBar = progressBar;
    this.headerBinding = headerBinding;
    this.iconView = iconView;
    this.loadingBar = loadingBar;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout; the caller attaches or shows it.
    return rootView;
  }

  @NonNull
  public static ProfileMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout parameters on the layout's root
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters while the view
    // is added by hand below. When attachToParent is true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(LayoutIds.profile_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws after the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ProfileMenuContentBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the throw below with id still set to the view just tried.
    missingId: {
      id = ProfileMenuIds.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ProfileMenuIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ProfileMenuIds.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ProfileMenuIds.headlineView;
      TextView headlineView = ViewBindings.findChildViewById(rootView, id);
      if (headlineView == null) {
        break missingId;
      }

      id = ProfileMenuIds.sublineView;
      TextView sublineView = ViewBindings.findChildViewById(rootView, id);
      if (sublineView == null) {
        break missingId;
      }

      id = ProfileMenuIds.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ProfileMenuIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ProfileMenuIds.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ProfileMenuIds.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = ProfileMenuIds.statusLayout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = ProfileMenuIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ProfileMenuIds.header;
      // The header is an included layout. Its root is found like any other view and typed as View,
      // then handed to ProfileHeaderBinding.bind to wrap its own children.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      ProfileHeaderBinding binding_headerBinding = ProfileHeaderBinding.bind(headerBinding);

      id = ProfileMenuIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ProfileMenuIds.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ProfileMenuIds.recyclerView;
      ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ProfileMenuIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ProfileMenuIds.footerView;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a view whose root is another type
      // fails with ClassCastException even when every child is present.
      return new ProfileMenuContentBinding((ConstraintLayout) rootView, saveButton, titleView,
          subtitleView, headlineView, sublineView, avatarView, cardView, labelView, valueView,
          statusLayout, progressBar, binding_headerBinding, iconView, loadingBar, recyclerView,
          contentLayout, footerView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, if avatarView is the first lookup to fail, the message carries that id's name
    // and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
