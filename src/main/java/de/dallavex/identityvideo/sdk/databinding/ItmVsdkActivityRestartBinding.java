/*
 * A view binding for layout itm_vsdk_activity_restart, a ConstraintLayout with a restart button
 * and a message text. inflate inflates the layout unattached, adds it to parent only when asked,
 * and calls bind. bind looks up the button first and then the text, and throws naming the first
 * one missing.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dallavex.identityvideo.sdk.R;

public final class ItmVsdkActivityRestartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btRestart;

  @NonNull
  public final TextView tvMsg;

  private ItmVsdkActivityRestartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btRestart, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btRestart = btRestart;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmVsdkActivityRestartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmVsdkActivityRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.itm_vsdk_activity_restart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmVsdkActivityRestartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If btRestart is missing, tvMsg is never searched for, and the message names btRestart.
    missingId: {
      id = R.id.btRestart;
      Button btRestart = ViewBindings.findChildViewById(rootView, id);
      if (btRestart == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root.
      return new ItmVsdkActivityRestartBinding((ConstraintLayout) rootView, btRestart, tvMsg);
    }
    // The last id stored before the break identifies the missing view in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
