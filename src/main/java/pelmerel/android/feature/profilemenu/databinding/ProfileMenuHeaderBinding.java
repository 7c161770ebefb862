/*
 * Inflates or wraps the profile header layout and holds direct references to seven of its child
 * views. inflate builds the view, optionally attaches it, then calls bind. bind finds each child
 * by id in a fixed order and either builds the holder or throws, naming the first id it could not
 * find. The root must be a ConstraintLayout, because bind casts it.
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

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class ProfileMenuHeaderBinding implements ViewBinding {
  /**
   * This field is reached only through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * This field is filled from the headerContent id, as bind shows.
   */
  public final ConstraintLayout emptyViewCertificates;

  public final ProgressBar progressBar;

  public final ZJEpoxyRecyclerView recyclerView;

  public final TextView subtitleView;

  public final TextView titleView;

  public final TextView valueView;

  public final ImageView iconView;

  private ProfileMenuHeaderBinding(ConstraintLayout rootView, TextView titleView,
      TextView subtitleView, TextView valueView, ImageView iconView,
      ConstraintLayout emptyViewCertificates, ProgressBar progressBar,
      ZJEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyViewCertificates = emptyViewCertificates;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.iconView = iconView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it without
    // adding the view; any add happens just below.
    View root = inflater.inflate(LayoutIds.profileMenuHeader, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileMenuHeaderBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error code, with
    // id still holding the failing id.
    missingId: {
      // The lookup order decides which missing view is reported. If both the title and the icon
      // are missing, the title's name is the one in the message.
      id = ProfileMenuIds.headerTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ProfileMenuIds.headerSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ProfileMenuIds.headerValue;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = ProfileMenuIds.headerIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ProfileMenuIds.headerContent;
      ConstraintLayout emptyViewCertificates = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewCertificates == null) {
        break missingId;
      }

      id = ProfileMenuIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ProfileMenuIds.recyclerView;
      ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type.
      return new ProfileMenuHeaderBinding((ConstraintLayout) rootView, titleView, subtitleView,
          valueView, iconView, emptyViewCertificates, progressBar, recyclerView);
    }
    // getResourceName turns the id into a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
