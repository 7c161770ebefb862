/*
 * Binds the itm_vsdk_dialog_info layout, a LinearLayout holding an info text and an OK button.
 * inflate creates the tree detached, attaches it only if asked, and hands it to bind. bind finds
 * both views in order, or throws an error naming the first missing id.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dallavex.identityvideo.sdk.R;

/**
 * A view binding class for the layout {@code itm_vsdk_dialog_info.xml}.
 */
public final class ItmVsdkDialogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  /**
   * Despite its tv prefix this is a Button. bind casts to Button, so the layout element must be a
   * Button or a subclass of it.
   */
  @NonNull
  public final Button tvOk;

  private ItmVsdkDialogInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo,
      @NonNull Button tvOk) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmVsdkDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmVsdkDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.itm_vsdk_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmVsdkDialogInfoBinding bind(@NonNull View rootView) {
    int id;
    // A null tv_info breaks out before tv_ok is looked up, so the error names tv_info even when
    // both are missing.
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      Button tvOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Casts the root, so bind throws ClassCastException if the root is not a LinearLayout.
      return new ItmVsdkDialogInfoBinding((LinearLayout) rootView, tvInfo, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
