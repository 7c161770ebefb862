/*
 * View binding for the profile loading layout with a ConstraintLayout root. It holds a retry
 * button, title and message texts, an inner content layout, an image, a progress bar and a
 * ZJEpoxyRecyclerView. inflate always inflates detached, adds the root to the parent only on
 * request, and then calls bind. bind finds the seven children in a fixed order and throws a
 * NullPointerException with the resource name of the first one it cannot find.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class ProfileLoadingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button retryButton;

  public final ConstraintLayout contentLayout;

  public final TextView messageView;

  public final TextView titleView;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final ZJEpoxyRecyclerView recyclerView;

  /**
   * Parameters run title before message and content after them, unlike the field order; bind must
   * follow this order.
   */
  private ProfileLoadingBinding(ConstraintLayout rootView, Button retryButton,
      TextView titleView, TextView messageView,
      ConstraintLayout contentLayout, ImageView imageView, ProgressBar progressBar,
      ZJEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.contentLayout = contentLayout;
    this.messageView = messageView;
    this.titleView = titleView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProfileLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned root is the layout's root even when it is then added to
    // parent.
    View root = inflater.inflate(LayoutIds.profileLoading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileLoadingBinding bind(View rootView) {
    // Holds the id being looked up, so the failure path can report it.
    int id;
    missingId: {
      id = ProfileMenuIds.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ProfileMenuIds.loadingTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ProfileMenuIds.loadingMessage;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = ProfileMenuIds.loadingContentLayout;
      // The content layout is a child found under its own id, separate from the ConstraintLayout
      // root.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ProfileMenuIds.loadingImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ProfileMenuIds.loadingProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ProfileMenuIds.recyclerView;
      // The recycler is looked up like the other views; its class is checked only by the
      // assignment's cast.
      ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the given view is not a ConstraintLayout.
      return new ProfileLoadingBinding((ConstraintLayout) rootView, retryButton, titleView,
          messageView, contentLayout, imageView, progressBar, recyclerView);
    }
    // Reached only after a break. getResourceName throws if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
