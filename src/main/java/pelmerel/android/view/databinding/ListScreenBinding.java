/*
 * Holds the back button, divider, title and RecyclerView of the list screen layout. inflate adds
 * the layout's views to the given parent and then binds that parent, so the binding's root is the
 * caller's container. bind looks up the four views by id in a fixed order and throws with the
 * resource name of the first id that is not found.
 */
package pelmerel.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.view.View rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageButton backButton;

  @androidx.annotation.NonNull
  public final android.view.View divider;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleView;

  private ListScreenBinding(@androidx.annotation.NonNull android.view.View rootView,
      @androidx.annotation.NonNull android.widget.ImageButton backButton,
      @androidx.annotation.NonNull android.view.View divider,
      @androidx.annotation.NonNull android.widget.TextView titleView,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.divider = divider;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ListScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.NonNull ViewGroup parent) {
    // parent is required because the views are attached to it and it is then bound as the root. A
    // null parent fails here with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the new views to it, so looking
    // up children from parent finds them.
    inflater.inflate(pelmerel.android.view.LayoutIds.listScreen, parent);
    return bind(parent);
  }

  @androidx.annotation.NonNull
  public static ListScreenBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id first, so a break leaves id set to the view that was not found.
    missingId: {
      id = pelmerel.android.view.ViewIds.backButton;
      ImageButton backButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = pelmerel.android.view.ViewIds.divider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = pelmerel.android.view.ViewIds.listTitle;
      TextView titleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = pelmerel.android.view.ViewIds.recyclerView;
      RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ListScreenBinding(rootView, backButton, divider, titleView, recyclerView);
    }
    // This line is reached only through a break. For example, if backButton and divider exist but
    // the title does not, id still holds the title's id, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
