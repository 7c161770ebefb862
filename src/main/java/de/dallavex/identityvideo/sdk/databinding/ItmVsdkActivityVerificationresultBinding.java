/*
 * Binds the itm_vsdk_activity_verificationresult layout, whose RelativeLayout root holds a finish
 * button, a result icon and a result message. inflate builds the tree detached, adds it to a
 * parent only on request, and passes it to bind. bind finds the three required views in order and
 * builds a binding that never changes, or throws an error naming the first id it could not find.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dallavex.identityvideo.sdk.R;

/**
 * A view binding class for the layout {@code itm_vsdk_activity_verificationresult.xml}.
 */
public final class ItmVsdkActivityVerificationresultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final AppCompatImageView resultIcon;

  @NonNull
  public final TextView resultMessage;

  /**
   * Called only from bind once all three lookups have succeeded, so no field of a built instance
   * is null.
   */
  private ItmVsdkActivityVerificationresultBinding(@NonNull RelativeLayout rootView,
      @NonNull Button finishButton, @NonNull AppCompatImageView resultIcon,
      @NonNull TextView resultMessage) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.resultIcon = resultIcon;
    this.resultMessage = resultMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmVsdkActivityVerificationresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmVsdkActivityVerificationresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the view. A parent, if given, only
    // shapes the layout params, and attachToParent true requires a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.itm_vsdk_activity_verificationresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmVsdkActivityVerificationresultBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here to the throw below, with id still set to that lookup. For
    // example, a missing result_icon is reported by name even though finish_button was found.
    missingId: {
      id = R.id.finish_button;
      Button finishButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.result_icon;
      AppCompatImageView resultIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.result_message;
      TextView resultMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultMessage == null) {
        break missingId;
      }

      // The root cast means bind accepts only a RelativeLayout root; any other root type throws
      // ClassCastException after all three children are found.
      return new ItmVsdkActivityVerificationresultBinding((RelativeLayout) rootView, finishButton,
          resultIcon, resultMessage);
    }
    // Turns the int id into its package:type/name form, so the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
