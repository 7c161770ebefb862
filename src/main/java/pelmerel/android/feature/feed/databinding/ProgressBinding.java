/*
 * Wraps the progress layout in a binding that holds its root and its one progress bar. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks the bar up by id and
 * builds the binding only when the bar is found; otherwise it throws with the missing id's
 * resource name.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.feed.R;

/**
 * View binding for the progress layout.
 */
public final class ProgressBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  private ProgressBinding(
      final ConstraintLayout rootView,
      final ProgressBar progressBar
  ) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static ProgressBinding inflate(final LayoutInflater inflater) {
    // A null parent and no attaching mean the root gets no layout params from a container.
    return ProgressBinding.inflate(inflater, null, false);
  }

  public static ProgressBinding inflate(
      final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; a given parent only supplies
    // layout params here.
    final View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return ProgressBinding.bind(root);
  }

  public static ProgressBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.loadingProgressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ProgressBinding((ConstraintLayout) rootView, progressBar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
