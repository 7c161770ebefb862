/*
 * Binds the locations layout with plain view binding. inflate loads the layout, and bind finds the
 * add button, placeholder background, icon and text, city picker, progress bar, recycler view and
 * toolbar by id, while the content layout is the root itself. The resulting object holds only view
 * references, with no variables or rebinding.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;
import pelmerel.android.view.picker.PelmerelPicker;

/**
 * View binding for the locations layout. Every field is required, and bind throws rather than
 * leave any of them null.
 */
public final class ProfilemenuLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final View cityPlaceholderBackground;

  @NonNull
  public final ImageView cityPlaceholderIcon;

  @NonNull
  public final TextView cityPlaceholderText;

  @NonNull
  public final PelmerelPicker citySpinner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ZJEpoxyRecyclerView recyclerView;

  /**
   * Refers to the same ConstraintLayout instance as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameter names follow the ids looked up in bind while the fields use city-placeholder names:
   * overlay becomes cityPlaceholderBackground, avatarImage becomes cityPlaceholderIcon, titleText
   * becomes cityPlaceholderText and picker becomes citySpinner.
   */
  private ProfilemenuLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull View overlay, @NonNull ImageView avatarImage,
      @NonNull TextView titleText, @NonNull PelmerelPicker picker, @NonNull ProgressBar progressBar,
      @NonNull ZJEpoxyRecyclerView recyclerView, @NonNull ConstraintLayout contentLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cityPlaceholderBackground = overlay;
    this.cityPlaceholderIcon = avatarImage;
    this.cityPlaceholderText = titleText;
    this.citySpinner = picker;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilemenuLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params declared on the root are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilemenuLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout params while attaching is left to addView; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilemenuLocationsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break leaves id at the first missing view
    // in this order.
    missingId: {
      id = ProfileMenuIds.add_button;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = ProfileMenuIds.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ProfileMenuIds.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ProfileMenuIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ProfileMenuIds.picker;
      PelmerelPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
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

      // Taken from the root without a lookup, so it cannot trigger the missing-id path; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ProfileMenuIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as contentLayout.
      return new ProfilemenuLocationsBinding((ConstraintLayout) rootView, addButton, overlay, avatarImage,
          titleText, picker, progressBar, recyclerView, contentLayout, toolbar);
    }
    // The id is turned into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
