/*
 * View binding for a ConstraintLayout with one ImageView: inflate builds LayoutIds.image_item and
 * passes the root to bind, which finds the image by ID or throws a NullPointerException naming it.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.documentmanager.DocumentManagerNavIds;
import pelmerel.android.feature.documentmanager.LayoutIds;

public final class ImageItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  private ImageItemBinding(ConstraintLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists, so callers always choose a parent and whether to attach;
   * a null parent with attachToParent true makes addView throw.
   */
  public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageItemBinding bind(View rootView) {
    // Leaves the block for the error below as soon as a required view is missing.
    int id;
    // With one required view the block has a single exit, so id can only be
    // DocumentManagerNavIds.image when the error is raised.
    missingId: {
      id = DocumentManagerNavIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException.
      return new ImageItemBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
