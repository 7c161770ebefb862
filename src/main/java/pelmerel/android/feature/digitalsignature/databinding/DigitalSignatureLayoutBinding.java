/*
 * View binding for a layout with an action button, icon, title and toolbar. inflate always
 * inflates without attaching, adds the root to the parent itself only on request, and then calls
 * bind. bind looks up each child by id in a fixed order. The first child that is missing ends the
 * lookup, and its resource name goes into a NullPointerException. If all four are found, the root
 * is cast to ConstraintLayout and wrapped together with them.
 */
package pelmerel.android.feature.digitalsignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.digitalsignature.DigitalSignatureDestinations;
import pelmerel.android.feature.digitalsignature.DigitalSignatureLayoutIds;

public final class DigitalSignatureLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialToolbar toolbar;

  private DigitalSignatureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ImageView iconView, @NonNull TextView titleView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalSignatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalSignatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself rather than the parent, which
    // bind needs; the parent is still used for layout params.
    View root = inflater.inflate(DigitalSignatureLayoutIds.layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalSignatureLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id of the view that
      // was missing.
      id = DigitalSignatureDestinations.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = DigitalSignatureDestinations.layoutIconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = DigitalSignatureDestinations.layoutTitleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = DigitalSignatureDestinations.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new DigitalSignatureLayoutBinding((ConstraintLayout) rootView, actionButton, iconView,
          titleView, toolbar);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry, which
    // replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
