/*
 * Wraps a ConstraintLayout root that must contain a FragmentContainerView with id
 * fragmentContainer. The class has no inflate method; callers inflate the layout themselves and
 * call bind(), which throws NullPointerException naming the id if the container is missing.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.todomanager.R;

public final class FragmentContainerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView fragmentContainer;

  private FragmentContainerBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentContainerBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A labeled block lets the failed lookup jump past the return, keeping the missing id for the
    // error message.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentContainerBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
