/*
 * View binding for a wrapper layout around the main layout. bind finds the content container by id
 * and passes it to DigitalSignatureMainBinding.bind, so the nested layout's binding comes from the
 * data-binding library and is not assembled here. A missing container throws a
 * NullPointerException that names its id.
 */
package pelmerel.android.feature.digitalsignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.digitalsignature.DigitalSignatureDestinations;
import pelmerel.android.feature.digitalsignature.DigitalSignatureLayoutIds;

public final class DigitalSignatureWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DigitalSignatureMainBinding contentBinding;

  private DigitalSignatureWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull DigitalSignatureMainBinding contentBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalSignatureWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalSignatureWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is the wrapper itself; a null parent with
    // attachToParent true throws NullPointerException below.
    View root = inflater.inflate(DigitalSignatureLayoutIds.wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalSignatureWrapperBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = DigitalSignatureDestinations.contentContainer;
      // Found as a plain View because it is handed to the nested data binding rather than stored
      // directly.
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      // Errors raised inside this nested bind propagate to the caller as thrown and do not go
      // through the missing-id path.
      DigitalSignatureMainBinding binding_contentBinding = DigitalSignatureMainBinding.bind(contentBinding);

      return new DigitalSignatureWrapperBinding((ConstraintLayout) rootView, binding_contentBinding
          );
    }
    // Reached only when the container lookup breaks out, with id still holding the container's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
