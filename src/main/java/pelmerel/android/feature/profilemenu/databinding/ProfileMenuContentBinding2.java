/*
 * Binds the profile menu content layout with plain view binding. inflate loads the layout, and
 * bind looks up the title, icon, content layout, progress bar, recycler view and toolbar by id
 * under the root, returning an object whose fields are all non-null. There are no variables or
 * rebinding; the object only holds view references for the caller.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class ProfileMenuContentBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ZJEpoxyRecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ProfileMenuContentBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull ImageView iconView, @NonNull ConstraintLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull ZJEpoxyRecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ProfileMenuContentBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params declared on the root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuContentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, while attaching is done
    // separately below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.profile_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuContentBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out of the labelled block leaves id naming the
    // first missing view, in field order.
    missingId: {
      id = ProfileMenuIds.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ProfileMenuIds.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Unlike ProfilemenuLocationsBinding, contentLayout here is a child found by id, not the root.
      id = ProfileMenuIds.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ProfileMenuIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ProfileMenuIds.recycler_view;
      ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ProfileMenuIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ProfileMenuContentBinding2((ConstraintLayout) rootView, titleView, iconView,
          contentLayout, progressBar, recyclerView, toolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
