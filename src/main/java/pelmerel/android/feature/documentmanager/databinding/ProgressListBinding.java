/*
 * View binding for a ConstraintLayout with a ProgressBar and a ZJEpoxyRecyclerView. Either inflate
 * overload builds LayoutIds.progress_list and passes its root to bind. bind resolves both children
 * by ID and raises a NullPointerException naming the first one missing.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.documentmanager.DocumentManagerNavIds;
import pelmerel.android.feature.documentmanager.LayoutIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class ProgressListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public final ZJEpoxyRecyclerView recyclerView;

  private ProgressListBinding(ConstraintLayout rootView, ProgressBar progressBar,
      ZJEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProgressListBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ProgressListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent can supply layout params;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.progress_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressListBinding bind(View rootView) {
    // Leaves the block for the error below as soon as a required view is missing.
    int id;
    missingId: {
      // The progress bar is checked first, so if both views are missing the error reports the
      // progress bar's ID.
      id = DocumentManagerNavIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.recycler_view;
      ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new ProgressListBinding((ConstraintLayout) rootView, progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
