/*
 * View binding for the loading layout: a progress bar inside a ConstraintLayout root. inflate
 * inflates without attaching, adds the root to the parent only on request, and hands it to bind.
 * bind finds the progress bar by id or throws a NullPointerException that names the missing id.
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

import pelmerel.android.feature.digitalsignature.DigitalSignatureDestinations;
import pelmerel.android.feature.digitalsignature.DigitalSignatureLayoutIds;

public final class DigitalSignatureLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private DigitalSignatureLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalSignatureLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalSignatureLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind expects; a null
    // parent with attachToParent true then fails with NullPointerException on addView.
    View root = inflater.inflate(DigitalSignatureLayoutIds.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalSignatureLoadingBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // id is assigned before the lookup so that the error path can report which view was absent.
      id = DigitalSignatureDestinations.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DigitalSignatureLoadingBinding((ConstraintLayout) rootView, progressBar);
    }
    // Reached only through the break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
