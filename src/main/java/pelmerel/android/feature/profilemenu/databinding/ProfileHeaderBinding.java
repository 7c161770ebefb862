/*
 * View binding for the profile header, whose root is a MotionLayout holding an avatar, an email
 * text and a name text. Only bind is offered, so the view must already be inflated. bind looks up
 * the three children in order and throws a NullPointerException naming the first missing id.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.profilemenu.ProfileMenuIds;
import pelmerel.android.view.custom.avatarimageview.AvatarImageView;

public final class ProfileHeaderBinding implements ViewBinding {

  public final AvatarImageView avatar;

  public final TextView emailText;

  private final MotionLayout rootView;

  public final TextView nameText;

  private ProfileHeaderBinding(MotionLayout rootView, AvatarImageView avatar,
      TextView emailText, TextView nameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.emailText = emailText;
    this.nameText = nameText;
  }

  @Override
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Each id is stored in id before its lookup, so the throw below can name it.
   */
  public static ProfileHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = ProfileMenuIds.avatar;
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ProfileMenuIds.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = ProfileMenuIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all three views are found. The cast assumes the given root is a
      // MotionLayout.
      return new ProfileHeaderBinding((MotionLayout) rootView, avatar, emailText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
