/*
 * Binds the itm_vsdk_cam_window_mask layout, whose views are added straight into a caller's parent
 * rather than under a root of their own. inflate adds the views to the parent and then binds
 * against that same parent, so getRoot returns the caller's container. bind finds the camWindow
 * frame and the four mask views in order, or throws an error naming the first id it could not
 * find. Only the parent-taking inflate exists, so this layout cannot be inflated detached.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dallavex.identityvideo.sdk.R;
import de.dallavex.identityvideo.view.FixedAspectRatioFrameLayout;

/**
 * A view binding class for the layout {@code itm_vsdk_cam_window_mask.xml}.
 */
public final class ItmVsdkCamWindowMaskBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container was passed to bind, not a view created by
   * this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Held as its own frame type, so callers can use that type's members without a cast.
   */
  @NonNull
  public final FixedAspectRatioFrameLayout camWindow;

  @NonNull
  public final View maskBottom;

  @NonNull
  public final View maskLeft;

  @NonNull
  public final View maskRight;

  @NonNull
  public final View maskTop;

  private ItmVsdkCamWindowMaskBinding(@NonNull View rootView,
      @NonNull FixedAspectRatioFrameLayout camWindow, @NonNull View maskBottom,
      @NonNull View maskLeft, @NonNull View maskRight, @NonNull View maskTop) {
    this.rootView = rootView;
    this.camWindow = camWindow;
    this.maskBottom = maskBottom;
    this.maskLeft = maskLeft;
    this.maskRight = maskRight;
    this.maskTop = maskTop;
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
  public static ItmVsdkCamWindowMaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are added to it and bind then searches it. A
    // null parent throws here, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the result to parent, so the views exist beneath parent
    // before bind searches it.
    inflater.inflate(R.layout.itm_vsdk_cam_window_mask, parent);
    return bind(parent);
  }

  @NonNull
  public static ItmVsdkCamWindowMaskBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id naming that view. For example, if mask_right is
    // missing, camWindow, maskBottom and maskLeft are found and discarded, and the error names
    // mask_right.
    missingId: {
      id = R.id.cam_window;
      FixedAspectRatioFrameLayout camWindow = (FixedAspectRatioFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (camWindow == null) {
        break missingId;
      }

      id = R.id.mask_bottom;
      // The mask views are kept as plain View, so no cast happens and any view class with these
      // ids is accepted.
      View maskBottom = ViewBindings.findChildViewById(rootView, id);
      if (maskBottom == null) {
        break missingId;
      }

      id = R.id.mask_left;
      View maskLeft = ViewBindings.findChildViewById(rootView, id);
      if (maskLeft == null) {
        break missingId;
      }

      id = R.id.mask_right;
      View maskRight = ViewBindings.findChildViewById(rootView, id);
      if (maskRight == null) {
        break missingId;
      }

      id = R.id.mask_top;
      View maskTop = ViewBindings.findChildViewById(rootView, id);
      if (maskTop == null) {
        break missingId;
      }

      // rootView is stored uncast, since any view type can be the container here.
      return new ItmVsdkCamWindowMaskBinding(rootView, camWindow, maskBottom, maskLeft, maskRight,
          maskTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
