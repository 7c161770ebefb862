/*
 * View binding for the progress layout: a progress bar and a toolbar inside a ConstraintLayout
 * root. inflate inflates without attaching, adds the root to the parent only when asked, and
 * passes it to bind. bind looks up the progress bar first and the toolbar second. The first one
 * missing is reported by resource name in a NullPointerException.
 */
package pelmerel.android.feature.digitalsignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.digitalsignature.DigitalSignatureDestinations;
import pelmerel.android.feature.digitalsignature.DigitalSignatureLayoutIds;

public final class DigitalSignatureProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private DigitalSignatureProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalSignatureProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalSignatureProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that the returned view is the layout root; the optional add to the
    // parent happens just below.
    View root = inflater.inflate(DigitalSignatureLayoutIds.progress, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalSignatureProgressBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The progress bar is checked first, so if both views are missing, the error names the
      // progress bar.
      id = DigitalSignatureDestinations.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // id is overwritten only after the progress bar has been found, so a break here reports the
      // toolbar.
      id = DigitalSignatureDestinations.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DigitalSignatureProgressBinding((ConstraintLayout) rootView, progressBar, toolbar);
    }
    // Only reached by breaking out of the block, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
