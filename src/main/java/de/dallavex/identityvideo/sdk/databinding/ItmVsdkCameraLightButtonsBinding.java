/*
 * Binds the itm_vsdk_camera_light_buttons layout, whose two image views, buttonSwapCamera and
 * buttonSwapLight, are added straight into a caller's parent. inflate attaches the views to the
 * parent and then binds against that parent, so getRoot returns the parent. bind can also be
 * called directly on any view that already contains both ids.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dallavex.identityvideo.sdk.R;

/**
 * A view binding class for the layout {@code itm_vsdk_camera_light_buttons.xml}.
 */
public final class ItmVsdkCameraLightButtonsBinding implements ViewBinding {
  /**
   * This is the container passed to bind, not a view that this layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView buttonSwapCamera;

  @NonNull
  public final ImageView buttonSwapLight;

  private ItmVsdkCameraLightButtonsBinding(@NonNull View rootView,
      @NonNull ImageView buttonSwapCamera, @NonNull ImageView buttonSwapLight) {
    this.rootView = rootView;
    this.buttonSwapCamera = buttonSwapCamera;
    this.buttonSwapLight = buttonSwapLight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates this layout into the provided {@code parent} and binds the views found in the parent.
   */
  @NonNull
  public static ItmVsdkCameraLightButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here, because both the inflate call and the later bind need a real
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so bind below finds the two ImageViews as descendants of parent.
    inflater.inflate(R.layout.itm_vsdk_camera_light_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static ItmVsdkCameraLightButtonsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to it. If button_swap_camera is absent,
    // button_swap_light is never searched.
    missingId: {
      id = R.id.button_swap_camera;
      ImageView buttonSwapCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSwapCamera == null) {
        break missingId;
      }

      id = R.id.button_swap_light;
      ImageView buttonSwapLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSwapLight == null) {
        break missingId;
      }

      return new ItmVsdkCameraLightButtonsBinding(rootView, buttonSwapCamera, buttonSwapLight);
    }
    // Converts the failed id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
