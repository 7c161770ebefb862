/*
 * Gives typed access to the document list layout: a progress bar, a list view, a title text and a
 * toolbar. inflate loads the layout and passes its root to bind. bind finds the four children by
 * id in order and throws a NullPointerException naming the first id it cannot find.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.documentmanager.DocumentManagerNavIds;
import pelmerel.android.feature.documentmanager.LayoutIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class DocumentManagerDocumentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ZJEpoxyRecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private DocumentManagerDocumentListBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progress,
      @NonNull ZJEpoxyRecyclerView list, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.progress = progress;
    this.list = list;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentManagerDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentManagerDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind gets the inflated root. With attachToParent true,
    // parent must be non-null, because the root is added to it manually.
    View root = inflater.inflate(LayoutIds.documentList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentManagerDocumentListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = DocumentManagerNavIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.list;
      ZJEpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The title field reads the headline id.
      id = DocumentManagerNavIds.headline;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DocumentManagerDocumentListBinding((ConstraintLayout) rootView, progress, list, title, toolbar);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
