/*
 * Holds typed references to the views of the avatar_todo layout. inflate() inflates that layout
 * without attaching it, adds it to the parent only when asked, and then calls bind(). bind() looks
 * up seven required children by id, in a fixed order, and builds the binding only when all of them
 * are found; otherwise it throws for the first missing one. Several fields are named differently
 * from their ids: actionButton comes from avatarButton, titleView from titleText, subtitleView
 * from subtitleText and detailView from descriptionText.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.todomanager.R;
import pelmerel.android.view.custom.avatarimageview.AvatarImageView;

public final class AvatarTodoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AvatarImageView avatarView;

  public final ImageView iconView;

  public final Button actionButton;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView detailView;

  public final MaterialToolbar toolbar;

  private AvatarTodoBinding(ConstraintLayout rootView, AvatarImageView avatarView,
      ImageView iconView, Button actionButton, TextView titleView, TextView subtitleView,
      TextView detailView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AvatarTodoBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id holding the view that was
    // missing. A successful run returns from inside the block, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.avatarView;
      AvatarImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.avatarButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so binding a root of any other type throws
      // ClassCastException.
      return new AvatarTodoBinding((ConstraintLayout) rootView, avatarView, iconView, actionButton,
          titleView, subtitleView, detailView, toolbar);
    }
    // Converts the numeric id into its resource name for the message; for example, a missing
    // toolbar is reported by a name in the package:id/toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AvatarTodoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but the root is not attached
    // here; attaching is left to the check below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.avatar_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AvatarTodoBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }
}
