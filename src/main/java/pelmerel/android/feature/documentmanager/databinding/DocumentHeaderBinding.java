/*
 * Gives typed access to the views of the document header layout through view binding. Either
 * inflate overload inflates that layout and hands its root to bind. bind looks up each required
 * child by id in a fixed order and returns a binding holding them all. The first id that cannot be
 * found stops the lookup and is reported by resource name in a NullPointerException, so a layout
 * change that drops or renames one of these ids fails here, at bind time.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.documentmanager.DocumentManagerNavIds;
import pelmerel.android.feature.documentmanager.LayoutIds;

public final class DocumentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private DocumentHeaderBinding(@NonNull ConstraintLayout root, @NonNull Button button,
      @NonNull Space spacer, @NonNull ConstraintLayout container, @NonNull TextView title,
      @NonNull ImageView icon, @NonNull ConstraintLayout layout, @NonNull ImageView image,
      @NonNull TextView subtitle, @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.button = button;
    this.spacer = spacer;
    this.container = container;
    this.title = title;
    this.icon = icon;
    this.layout = layout;
    this.image = image;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the inflated layout itself rather than the
    // parent; when asked, it is added by hand afterwards. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(LayoutIds.documentHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the message names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block and falls through to the exception;
    // reaching the return means every view was found.
    missingId: {
      id = DocumentManagerNavIds.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The subtitle field is bound from the headline id.
      id = DocumentManagerNavIds.headline;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new DocumentHeaderBinding((ConstraintLayout) rootView, button, spacer, container,
          title, icon, layout, image, subtitle, toolbar);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
