/*
 * A view binding for layout itm_vsdk_activity_permissions, whose RelativeLayout root has no bound
 * children. inflate inflates it unattached, optionally adds it to parent, and bind only checks for
 * null and casts the root.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dallavex.identityvideo.sdk.R;

public final class ItmVsdkActivityPermissionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItmVsdkActivityPermissionsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmVsdkActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmVsdkActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itm_vsdk_activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmVsdkActivityPermissionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no ids to look up, the only failures are a null view or a root that is not a
    // RelativeLayout.
    return new ItmVsdkActivityPermissionsBinding((RelativeLayout) rootView);
  }
}
