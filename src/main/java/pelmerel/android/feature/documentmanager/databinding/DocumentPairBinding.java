/*
 * Gives typed access to a layout showing two document rows, a button, a progress bar and a
 * toolbar. Each row is an included layout: bind finds the row's root view by id and wraps it with
 * DocumentRowBinding.bind, so two row bindings sit inside this one. Lookups run in order and stop
 * at the first missing id, which is reported by resource name in a NullPointerException.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.documentmanager.DocumentManagerNavIds;
import pelmerel.android.feature.documentmanager.LayoutIds;

public final class DocumentPairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final DocumentRowBinding firstItem;

  @NonNull
  public final Button button;

  @NonNull
  public final DocumentRowBinding secondItem;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  private DocumentPairBinding(@NonNull ConstraintLayout root,
      @NonNull DocumentRowBinding firstItem, @NonNull Button button,
      @NonNull DocumentRowBinding secondItem, @NonNull ProgressBar progress,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.firstItem = firstItem;
    this.button = button;
    this.secondItem = secondItem;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added afterwards,
    // so parent must be non-null in that case.
    View root = inflater.inflate(LayoutIds.documentPair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id names the included row's root. Only its presence is checked here; the row's own
      // children are handled by DocumentRowBinding.bind.
      id = DocumentManagerNavIds.firstItem;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      // The row is bound before the next lookup, so any exception from binding the first row
      // surfaces before the button or second row are checked.
      DocumentRowBinding binding_firstItem = DocumentRowBinding.bind(firstItem);

      // The button field reads the pairButton id.
      id = DocumentManagerNavIds.pairButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.secondItem;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      // The second row is wrapped the same way, giving it its own DocumentRowBinding.
      DocumentRowBinding binding_secondItem = DocumentRowBinding.bind(secondItem);

      id = DocumentManagerNavIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the two row bindings are passed in place of their raw
      // views.
      return new DocumentPairBinding((ConstraintLayout) rootView, binding_firstItem, button,
          binding_secondItem, progress, toolbar);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
