/*
 * Holds typed references to the button_progress_recycler layout's action button, progress bar,
 * Epoxy recycler view and toolbar. inflate() inflates the layout unattached, adds it to the parent
 * only if asked, and then calls bind(). bind() finds the four children by id, in order, and throws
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
import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.todomanager.R;

public final class ButtonProgressRecyclerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public final ProgressBar progressBar;

  public final EpoxyRecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  private ButtonProgressRecyclerBinding(ConstraintLayout rootView, MaterialButton actionButton,
      ProgressBar progressBar, EpoxyRecyclerView recyclerView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ButtonProgressRecyclerBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break carries the id of the missing view; the block
    // returns on success, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ButtonProgressRecyclerBinding((ConstraintLayout) rootView, actionButton,
          progressBar, recyclerView, toolbar);
    }
    // Turns the id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ButtonProgressRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below only when it is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.button_progress_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonProgressRecyclerBinding inflate(LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }
}
