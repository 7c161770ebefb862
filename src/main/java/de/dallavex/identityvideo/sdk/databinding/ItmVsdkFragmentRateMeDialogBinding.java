/*
 * Binds the itm_vsdk_fragment_rate_me_dialog layout, a LinearLayout with cancel and rate buttons
 * and a RateMeView. inflate builds the tree detached and attaches it only on request. bind then
 * finds the three views in order and returns a binding, or throws an error naming the first id it
 * could not find.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dallavex.identityvideo.sdk.R;
import de.dallavex.identityvideo.view.RateMeView;

/**
 * A view binding class for the layout {@code itm_vsdk_fragment_rate_me_dialog.xml}.
 */
public final class ItmVsdkFragmentRateMeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvRate;

  /**
   * Held as RateMeView, so callers can use that view's own members without casting. bind casts to
   * it, so the layout must declare this class or a subclass of it.
   */
  @NonNull
  public final RateMeView vStars;

  private ItmVsdkFragmentRateMeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button tvCancel, @NonNull Button tvRate, @NonNull RateMeView vStars) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvRate = tvRate;
    this.vStars = vStars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root's layout params unresolved until it is attached.
   */
  @NonNull
  public static ItmVsdkFragmentRateMeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmVsdkFragmentRateMeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itm_vsdk_fragment_rate_me_dialog, parent, false);
    // Reached only when attachToParent is true, and then parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmVsdkFragmentRateMeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set. If tv_rate is missing, tv_cancel was
    // found but is discarded, and v_stars is never searched.
    missingId: {
      id = R.id.tv_cancel;
      Button tvCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      Button tvRate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.v_stars;
      RateMeView vStars = (RateMeView) ViewBindings.findChildViewById(rootView, id);
      if (vStars == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException after all
      // three children are found.
      return new ItmVsdkFragmentRateMeDialogBinding((LinearLayout) rootView, tvCancel, tvRate,
          vStars);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
