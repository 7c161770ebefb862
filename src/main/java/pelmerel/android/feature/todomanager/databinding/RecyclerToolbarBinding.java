/*
 * Holds typed references to the Epoxy recycler view, primary button and toolbar of the
 * recycler_toolbar layout. inflate() inflates it unattached, adds it to the parent only on
 * request, and calls bind(). bind() resolves the three children by id, in order, and throws
 * NullPointerException for the first one missing. The button is found by id primaryButton but
 * stored as actionButton.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.todomanager.R;

public final class RecyclerToolbarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EpoxyRecyclerView recyclerView;

  public final MaterialButton actionButton;

  public final MaterialToolbar toolbar;

  private RecyclerToolbarBinding(ConstraintLayout rootView, EpoxyRecyclerView recyclerView,
      MaterialButton actionButton, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerToolbarBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so the break leaves it naming the missing view; the block
    // returns on success.
    missingId: {
      id = R.id.recyclerview;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new RecyclerToolbarBinding((ConstraintLayout) rootView, recyclerView, actionButton,
          toolbar);
    }
    // Resolves the id to its resource name, so the message names the view rather than giving a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RecyclerToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is not attached by the inflater; it is added below only if attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
