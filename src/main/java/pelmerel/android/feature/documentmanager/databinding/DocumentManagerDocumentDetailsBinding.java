/*
 * Gives typed access to the document details layout through view binding: two buttons, a spacer,
 * image views, text views, nested layouts, a progress bar and a toolbar. inflate loads that layout
 * and passes its root to bind. bind looks up thirteen required children by id in a fixed order and
 * builds the binding only when all of them are present. A missing child ends the search at once
 * and is reported by resource name in a NullPointerException.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class DocumentManagerDocumentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  private DocumentManagerDocumentDetailsBinding(@NonNull ConstraintLayout root, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull Space spacer, @NonNull ConstraintLayout container,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull ImageView image,
      @NonNull ConstraintLayout layout, @NonNull ImageView thumbnail,
      @NonNull ConstraintLayout footer, @NonNull TextView subtitle, @NonNull ProgressBar progress,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.spacer = spacer;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.image = image;
    this.layout = layout;
    this.thumbnail = thumbnail;
    this.footer = footer;
    this.subtitle = subtitle;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentManagerDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentManagerDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the inflated root. When
    // attachToParent is true the root is added afterwards, so parent must not be null in that
    // case.
    View root = inflater.inflate(LayoutIds.documentDetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentManagerDocumentDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception after a break names exactly the first view
    // that was absent.
    int id;
    missingId: {
      id = DocumentManagerNavIds.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Several fields read ids with other names: spacer comes from detailsSpacer, icon from
      // detailsIcon, subtitle from detailsSubtitle.
      id = DocumentManagerNavIds.detailsSpacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.detailsIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The image field comes from the icon id, and the thumbnail field next comes from the image
      // id, so a field name does not tell which id it reads.
      id = DocumentManagerNavIds.icon;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.image;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.detailsSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Because lookups run in this order, a layout missing both progress and toolbar reports only
      // progress.
      id = DocumentManagerNavIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new DocumentManagerDocumentDetailsBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
          spacer, container, icon, title, image, layout, thumbnail, footer, subtitle, progress,
          toolbar);
    }
    // Converts the id of the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
