/*
 * View binding for a ConstraintLayout that holds a Button and a ZJEpoxyRecyclerView. Both inflate
 * overloads build LayoutIds.button_list and hand the root to bind. bind looks up each child by ID
 * and, if either is absent, throws with the resource name of the missing ID.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.documentmanager.DocumentManagerNavIds;
import pelmerel.android.feature.documentmanager.LayoutIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class ButtonListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button button;

  public final ZJEpoxyRecyclerView recyclerView;

  private ButtonListBinding(ConstraintLayout rootView, Button button,
      ZJEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ButtonListBinding inflate(LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ButtonListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent can supply layout params;
    // attaching is done separately below, and with attachToParent true the parent must be non-null
    // or addView throws.
    View root = inflater.inflate(LayoutIds.button_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast below throws ClassCastException.
   */
  public static ButtonListBinding bind(View rootView) {
    // Leaves the block for the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = DocumentManagerNavIds.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = DocumentManagerNavIds.recycler_view;
      ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ButtonListBinding((ConstraintLayout) rootView, button, recyclerView);
    }
    // id still holds the lookup that failed, e.g. recycler_view when the button was found but the
    // recycler was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
