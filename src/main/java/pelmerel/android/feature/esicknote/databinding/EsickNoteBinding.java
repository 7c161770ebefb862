/*
 * Wraps the esickNote layout's root ConstraintLayout and four required children (button, progress
 * bar, recycler view, toolbar) in a typed holder. inflate builds the view tree and hands its root
 * to bind. bind looks up each child by ID in a fixed order and throws on the first one missing, so
 * a holder exists only when every reference is non-null.
 */
package pelmerel.android.feature.esicknote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.esicknote.LayoutIds;
import pelmerel.android.feature.esicknote.ViewIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class EsickNoteBinding implements androidx.viewbinding.ViewBinding {
  public final MaterialButton button;

  public final ContentLoadingProgressBar progressBar;

  public final ZJEpoxyRecyclerView recyclerView;

  private final ConstraintLayout rootView;

  public final MaterialToolbar toolbar;

  private EsickNoteBinding(ConstraintLayout rootView, MaterialButton button,
      ContentLoadingProgressBar progressBar, ZJEpoxyRecyclerView recyclerView,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EsickNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EsickNoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so bind receives the layout's own root. The root is added to
    // parent afterward when asked, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.esickNote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EsickNoteBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a null result breaks out of the block, id
    // still holds the missing view's ID.
    missingId: {
      id = ViewIds.button;
      MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The progressBar field is filled from the loadingProgressBar ID.
      id = ViewIds.loadingProgressBar;
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      ZJEpoxyRecyclerView recyclerView = (ZJEpoxyRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new EsickNoteBinding((ConstraintLayout) rootView, button, progressBar, recyclerView,
          toolbar);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
