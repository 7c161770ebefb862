/*
 * Holds typed references to the progress bar, Epoxy recycler view and toolbar of the
 * progress_recycler layout. inflate() inflates the layout unattached, optionally adds it to the
 * parent, and calls bind(). bind() looks up the three views by id, in order, and throws
 * NullPointerException naming the first one that is missing.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.todomanager.R;

public final class ProgressRecyclerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public final EpoxyRecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  private ProgressRecyclerBinding(ConstraintLayout rootView, ProgressBar progressBar,
      EpoxyRecyclerView recyclerView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProgressRecyclerBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Setting id before each lookup means that breaking out of the block reports the exact view
    // that was absent; success returns early, so the code after the block runs only on failure.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new ProgressRecyclerBinding((ConstraintLayout) rootView, progressBar, recyclerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ProgressRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; the parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressRecyclerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }
}
