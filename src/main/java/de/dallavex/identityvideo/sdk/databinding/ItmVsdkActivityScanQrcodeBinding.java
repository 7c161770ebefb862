/*
 * A view binding for layout itm_vsdk_activity_scan_qrcode, a LinearLayout holding a SurfaceView
 * and a message text. inflate inflates the layout unattached, adds it to parent on request, and
 * passes it to bind. bind finds the surface first and then the text, and throws naming the first
 * id it could not find.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dallavex.identityvideo.sdk.R;

public final class ItmVsdkActivityScanQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvMsg;

  private ItmVsdkActivityScanQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmVsdkActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmVsdkActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without a parent attachment so that bind receives the layout root
    // itself.
    View root = inflater.inflate(R.layout.itm_vsdk_activity_scan_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmVsdkActivityScanQrcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run surfaceView first, then tvMsg. The first null result ends the block with id
    // still set to that view.
    missingId: {
      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Built only when both views exist. The root must be a LinearLayout or the cast fails.
      return new ItmVsdkActivityScanQrcodeBinding((LinearLayout) rootView, surfaceView, tvMsg);
    }
    // The resource name of the missing id, in package:id/entry form, is added to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
