package pelmerel.android.feature.todomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import pelmerel.android.feature.todomanager.LayoutIds;
import pelmerel.android.feature.todomanager.NavDestinations;

public final class TodoManagerListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconView;

  public final TextView titleView;

  public final ProgressBar progressBar;

  public final EpoxyRecyclerView recyclerView;

  public final TextView footerView;

  private TodoManagerListBinding(ConstraintLayout rootView, ImageView iconView,
      TextView titleView, ProgressBar progressBar,
      EpoxyRecyclerView recyclerView, TextView footerView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TodoManagerListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root takes its layout params from parent, then
    // adds it manually only when requested. A null parent with attachToParent true throws on
    // addView.
    View root = inflater.inflate(LayoutIds.todoManagerList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TodoManagerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TodoManagerListBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the missing id,
    // which the code after the block turns into an error message.
    missingId: {
      id = NavDestinations.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // titleView is looked up by NavDestinations.descriptionView, so changing that id changes
      // which view ends up in this field.
      id = NavDestinations.descriptionView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = NavDestinations.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = NavDestinations.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = NavDestinations.hintView;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TodoManagerListBinding((ConstraintLayout) rootView, iconView, titleView,
          progressBar, recyclerView, footerView);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
