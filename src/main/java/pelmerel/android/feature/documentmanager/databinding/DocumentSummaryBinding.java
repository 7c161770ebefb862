/*
 * Gives typed access to the document summary layout through view binding: a button, a spacer, a
 * barrier, two nested layouts, two images, three texts and a toolbar. inflate loads that layout
 * and passes its root to bind. bind looks up eleven required children by id in a fixed order. The
 * first one that is absent stops the lookup, and its resource name goes into a
 * NullPointerException; otherwise all eleven and the root are stored in a new binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.documentmanager.DocumentManagerNavIds;
import pelmerel.android.feature.documentmanager.LayoutIds;

public final class DocumentSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  @NonNull
  public final MaterialToolbar toolbar;

  private DocumentSummaryBinding(@NonNull ConstraintLayout root, @NonNull Button button,
      @NonNull Space spacer, @NonNull Barrier barrier, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout content, @NonNull ImageView icon, @NonNull ImageView image,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView caption,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.button = button;
    this.spacer = spacer;
    this.barrier = barrier;
    this.container = container;
    this.content = content;
    this.icon = icon;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always gets the inflated root. With attachToParent
    // true, the root is added manually and parent must not be null.
    View root = inflater.inflate(LayoutIds.documentSummary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentSummaryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after a break names the missing
    // view.
    int id;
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

      // The barrier is looked up like any other child, so the layout must declare it under this
      // id.
      id = DocumentManagerNavIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Icon, image, title and subtitle read the summary-prefixed ids, while caption further down
      // reads headline.
      id = DocumentManagerNavIds.summaryIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.summaryImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.summaryTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.summarySubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The caption field reads the headline id.
      id = DocumentManagerNavIds.headline;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new DocumentSummaryBinding((ConstraintLayout) rootView, button, spacer, barrier,
          container, content, icon, image, title, subtitle, caption, toolbar);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
