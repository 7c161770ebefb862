/*
 * View binding for a ConstraintLayout holding an ImageView and a TextView. Only bind is offered,
 * so the caller supplies an already inflated view; bind looks up the icon, then the title, and
 * throws naming the first one missing.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.documentmanager.DocumentManagerNavIds;

public final class IconTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView title;

  private IconTextBinding(ConstraintLayout rootView, ImageView icon, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  public static IconTextBinding bind(View rootView) {
    // Leaves the block for the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = DocumentManagerNavIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IconTextBinding((ConstraintLayout) rootView, icon, title);
    }
    // Turns the failed ID into its resource name, e.g. the title's name when the icon was found
    // but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
