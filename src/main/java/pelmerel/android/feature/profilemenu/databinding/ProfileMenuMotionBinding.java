/*
 * Inflates or wraps a MotionLayout screen and holds its progress bar, its list and an included
 * header binding. bind finds each child by id in order. For the toolbar view it builds a nested
 * ProfileHeaderBinding through that class's bind. A missing child ends in a NullPointerException
 * naming the first id not found.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class ProfileMenuMotionBinding implements ViewBinding {
  private final MotionLayout rootLayout;

  public final ProgressBar progressBar;

  public final ZJEpoxyRecyclerView recyclerView;

  public final ProfileHeaderBinding toolbarInclude;

  private ProfileMenuMotionBinding(MotionLayout rootLayout, ProgressBar progressBar,
      ZJEpoxyRecyclerView recyclerView, ProfileHeaderBinding toolbarInclude) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  @Override
  public MotionLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProfileMenuMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here. When attachToParent is true, the parent must be non-null for
    // the addView below.
    View root = inflater.inflate(LayoutIds.profileMenuMotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuMotionBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ProfileMenuIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ProfileMenuIds.recyclerView;
      ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ProfileMenuIds.toolbar;
      // The include is found by the toolbar id as a plain View and then bound separately.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // This runs only after all three lookups succeed. An exception from the nested bind
      // propagates as is and does not reach the missing-id message below.
      ProfileHeaderBinding binding_toolbarInclude = ProfileHeaderBinding.bind(toolbarInclude);

      // The cast requires the root to be a MotionLayout.
      return new ProfileMenuMotionBinding((MotionLayout) rootView, progressBar, recyclerView,
          binding_toolbarInclude);
    }
    // id holds whichever of the three lookups failed last before the jump.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
