/*
 * A view binding for layout itm_vsdk_activity_info, a RelativeLayout screen with an intro,
 * security and data protection headers, icons and texts, a call button and a start label. inflate
 * inflates without attaching, adds the root to parent only on request, and passes the root to
 * bind. bind looks up each of the nine children in turn and throws, naming the id, as soon as one
 * is missing. The constructor is private, so bind is the only way to create an instance.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dallavex.identityvideo.sdk.R;

public final class ItmVsdkActivityInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * infoCallButton is a RelativeLayout rather than a Button, so click handling has to be attached
   * to the layout itself.
   */
  @NonNull
  public final RelativeLayout infoCallButton;

  @NonNull
  public final TextView infoDataProtectionHeader;

  @NonNull
  public final ImageView infoDataProtectionIcon;

  @NonNull
  public final TextView infoIntro;

  @NonNull
  public final TextView infoSecurityHeader;

  @NonNull
  public final ImageView infoSecurityIcon;

  @NonNull
  public final TextView textViewInformationDataProtectionText;

  @NonNull
  public final TextView textViewInformationSecurityText;

  @NonNull
  public final TextView tvStart;

  private ItmVsdkActivityInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout infoCallButton, @NonNull TextView infoDataProtectionHeader,
      @NonNull ImageView infoDataProtectionIcon, @NonNull TextView infoIntro,
      @NonNull TextView infoSecurityHeader, @NonNull ImageView infoSecurityIcon,
      @NonNull TextView textViewInformationDataProtectionText,
      @NonNull TextView textViewInformationSecurityText, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.infoCallButton = infoCallButton;
    this.infoDataProtectionHeader = infoDataProtectionHeader;
    this.infoDataProtectionIcon = infoDataProtectionIcon;
    this.infoIntro = infoIntro;
    this.infoSecurityHeader = infoSecurityHeader;
    this.infoSecurityIcon = infoSecurityIcon;
    this.textViewInformationDataProtectionText = textViewInformationDataProtectionText;
    this.textViewInformationSecurityText = textViewInformationSecurityText;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmVsdkActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmVsdkActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added explicitly, so bind always works on
    // the layout's own root view.
    View root = inflater.inflate(R.layout.itm_vsdk_activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmVsdkActivityInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids are tried in the order the fields are declared. For example, a layout without
    // info_intro fails at the fourth lookup, and later ids are never checked.
    missingId: {
      id = R.id.info_call_button;
      RelativeLayout infoCallButton = ViewBindings.findChildViewById(rootView, id);
      if (infoCallButton == null) {
        break missingId;
      }

      id = R.id.info_data_protection_header;
      TextView infoDataProtectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoDataProtectionHeader == null) {
        break missingId;
      }

      id = R.id.info_data_protection_icon;
      ImageView infoDataProtectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoDataProtectionIcon == null) {
        break missingId;
      }

      id = R.id.info_intro;
      TextView infoIntro = ViewBindings.findChildViewById(rootView, id);
      if (infoIntro == null) {
        break missingId;
      }

      id = R.id.info_security_header;
      TextView infoSecurityHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoSecurityHeader == null) {
        break missingId;
      }

      id = R.id.info_security_icon;
      ImageView infoSecurityIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoSecurityIcon == null) {
        break missingId;
      }

      id = R.id.textViewInformationDataProtectionText;
      // The declared type must match the view in the layout. A mismatch raises ClassCastException
      // here rather than the missing-view exception.
      TextView textViewInformationDataProtectionText = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformationDataProtectionText == null) {
        break missingId;
      }

      id = R.id.textViewInformationSecurityText;
      TextView textViewInformationSecurityText = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformationSecurityText == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast requires the root of the given view
      // to be a RelativeLayout.
      return new ItmVsdkActivityInfoBinding((RelativeLayout) rootView, infoCallButton,
          infoDataProtectionHeader, infoDataProtectionIcon, infoIntro, infoSecurityHeader,
          infoSecurityIcon, textViewInformationDataProtectionText,
          textViewInformationSecurityText, tvStart);
    }
    // id holds the id that failed, and its resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
