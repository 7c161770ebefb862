/*
 * Holds direct references to the views of the action dialog layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout with one of the two inflate
 * methods, which both end in bind, or passes an existing root straight to bind. bind looks up five
 * child views by id in a fixed order and stops at the first one it cannot find, throwing with that
 * id's resource name. The root itself must be a ConstraintLayout, and it serves as both the root
 * and contentLayout.
 */
package pelmerel.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionDialogBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.Button actionButton;

  @androidx.annotation.NonNull
  public final android.widget.ImageView icon;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView image;

  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleView;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleView;

  private ActionDialogBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.Button actionButton,
      @androidx.annotation.NonNull android.widget.ImageView icon,
      @androidx.annotation.NonNull android.widget.ImageView image,
      @androidx.annotation.NonNull android.widget.TextView titleView,
      @androidx.annotation.NonNull android.widget.TextView subtitleView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.icon = icon;
    this.image = image;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.contentLayout = contentLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActionDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the layout is never attached and there is no
    // container to resolve it against.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActionDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned view is the layout's own root
    // rather than the parent. Attachment is done by hand below, and only when requested.
    View root = inflater.inflate(pelmerel.android.view.LayoutIds.actionDialog, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced only in this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActionDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block ends either in the return below or in a break. After a break, id holds the last id
    // that was tried.
    missingId: {
      id = pelmerel.android.view.ViewIds.actionButton;
      Button actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = pelmerel.android.view.ViewIds.icon;
      ImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = pelmerel.android.view.ViewIds.image;
      ImageView image = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = pelmerel.android.view.ViewIds.dialogTitle;
      TextView titleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = pelmerel.android.view.ViewIds.dialogSubtitle;
      TextView subtitleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so contentLayout and rootView are the same object.
      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // NullPointerException below.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ActionDialogBinding((ConstraintLayout) rootView, actionButton, icon, image,
          titleView, subtitleView, contentLayout);
    }
    // This line is reached only through a break, so id is the first id whose lookup returned null.
    // For example, if actionButton and icon are found but image is not, the message carries the
    // image id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
