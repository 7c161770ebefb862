/*
 * Binds the views of the itm_vsdk_activity_start layout to typed final fields, so an activity can
 * reach them without its own lookups: the buttons, the two text inputs, the help and logo images,
 * the terms checkbox and the captions. Both inflate overloads create the tree detached, add it to
 * a parent only on request, and then hand its root to bind. bind looks up each required id in a
 * fixed order. It either builds the binding or throws an error naming the first id it could not
 * find. An instance never changes once built, and every field points into the same view tree that
 * getRoot returns.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dallavex.identityvideo.sdk.R;
import de.dallavex.identityvideo.view.NoPersistentTextTextView;

/**
 * A view binding class for the layout {@code itm_vsdk_activity_start.xml}.
 */
public final class ItmVsdkActivityStartBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed as RelativeLayout because bind casts the view it
   * receives to that type, and it is kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btQrScan and toggleQrScanTextBtn are separate views with separate ids, and both are required,
   * so the layout must define each of them.
   */
  @NonNull
  public final Button btQrScan;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ConstraintLayout credentialsInputContainer;

  /**
   * editCode and editLastname are AppCompat widgets, and bind casts to that exact type. A layout
   * element of a different class with the same id throws ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editLastname;

  @NonNull
  public final AppCompatImageView ivHelpCode;

  @NonNull
  public final AppCompatImageView ivHelpSurname;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatCheckBox termsCheckbox;

  /**
   * Held as its own view type rather than TextView, so callers can use that type's members without
   * a cast. The layout must declare this class or a subclass, since bind casts to it.
   */
  @NonNull
  public final NoPersistentTextTextView termsCheckboxLabel;

  @NonNull
  public final LinearLayout termsView;

  @NonNull
  public final TextView toggleQrScanTextBtn;

  @NonNull
  public final TextView tvConvenientCaption;

  @NonNull
  public final TextView tvImprint;

  @NonNull
  public final TextView tvInputCredentials;

  @NonNull
  public final TextView tvQuickCaption;

  @NonNull
  public final TextView tvSecureCaption;

  @NonNull
  public final TextView tvSecurityDetails;

  @NonNull
  public final TextView tvSecurityHeader;

  @NonNull
  public final TextView tvWelcomeBody;

  @NonNull
  public final TextView tvWelcomeHeader;

  /**
   * Called only from bind, after every one of the twenty-one lookups has returned non-null, so no
   * field of a built instance is ever null.
   */
  private ItmVsdkActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull Button btQrScan,
      @NonNull Button btnStart, @NonNull ConstraintLayout credentialsInputContainer,
      @NonNull AppCompatEditText editCode, @NonNull AppCompatEditText editLastname,
      @NonNull AppCompatImageView ivHelpCode, @NonNull AppCompatImageView ivHelpSurname,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatCheckBox termsCheckbox,
      @NonNull NoPersistentTextTextView termsCheckboxLabel, @NonNull LinearLayout termsView,
      @NonNull TextView toggleQrScanTextBtn, @NonNull TextView tvConvenientCaption,
      @NonNull TextView tvImprint, @NonNull TextView tvInputCredentials,
      @NonNull TextView tvQuickCaption, @NonNull TextView tvSecureCaption,
      @NonNull TextView tvSecurityDetails, @NonNull TextView tvSecurityHeader,
      @NonNull TextView tvWelcomeBody, @NonNull TextView tvWelcomeHeader) {
    this.rootView = rootView;
    this.btQrScan = btQrScan;
    this.btnStart = btnStart;
    this.credentialsInputContainer = credentialsInputContainer;
    this.editCode = editCode;
    this.editLastname = editLastname;
    this.ivHelpCode = ivHelpCode;
    this.ivHelpSurname = ivHelpSurname;
    this.ivLogo = ivLogo;
    this.termsCheckbox = termsCheckbox;
    this.termsCheckboxLabel = termsCheckboxLabel;
    this.termsView = termsView;
    this.toggleQrScanTextBtn = toggleQrScanTextBtn;
    this.tvConvenientCaption = tvConvenientCaption;
    this.tvImprint = tvImprint;
    this.tvInputCredentials = tvInputCredentials;
    this.tvQuickCaption = tvQuickCaption;
    this.tvSecureCaption = tvSecureCaption;
    this.tvSecurityDetails = tvSecurityDetails;
    this.tvSecurityHeader = tvSecurityHeader;
    this.tvWelcomeBody = tvWelcomeBody;
    this.tvWelcomeHeader = tvWelcomeHeader;
  }

  /**
   * Returns the same RelativeLayout object that bind received, so it can be passed on as the
   * screen's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container until the view is attached later.
   */
  @NonNull
  public static ItmVsdkActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmVsdkActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it. attachToRoot is false, so
    // the inflater itself never adds the view, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.itm_vsdk_activity_start, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only reads the tree, so it gives the same result whether or not the root was just
    // attached.
    return bind(root);
  }

  /**
   * Looks up the twenty-one required views beneath rootView in a fixed order and returns a binding
   * that holds them. rootView itself must be a RelativeLayout.
   */
  @NonNull
  public static ItmVsdkActivityStartBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each search, so after a break
    // it still names the view that was not found.
    int id;
    // Labelled block: any null lookup breaks out past the return to the error code below it. The
    // first missing id therefore stops the search, and the views already found are discarded.
    missingId: {
      id = R.id.btQrScan;
      // Each result is cast to its field's declared type, so a view with the right id but the
      // wrong class fails here with ClassCastException.
      Button btQrScan = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btQrScan == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.credentialsInputContainer;
      ConstraintLayout credentialsInputContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (credentialsInputContainer == null) {
        break missingId;
      }

      id = R.id.edit_code;
      AppCompatEditText editCode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_lastname;
      AppCompatEditText editLastname = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editLastname == null) {
        break missingId;
      }

      id = R.id.iv_help_code;
      AppCompatImageView ivHelpCode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHelpCode == null) {
        break missingId;
      }

      id = R.id.iv_help_surname;
      AppCompatImageView ivHelpSurname = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHelpSurname == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.terms_checkbox;
      AppCompatCheckBox termsCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_checkbox_label;
      NoPersistentTextTextView termsCheckboxLabel = (NoPersistentTextTextView) ViewBindings.findChildViewById(rootView, id);
      if (termsCheckboxLabel == null) {
        break missingId;
      }

      id = R.id.terms_view;
      LinearLayout termsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      id = R.id.toggle_qr_scan_textBtn;
      TextView toggleQrScanTextBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toggleQrScanTextBtn == null) {
        break missingId;
      }

      id = R.id.tv_convenient_caption;
      TextView tvConvenientCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConvenientCaption == null) {
        break missingId;
      }

      id = R.id.tvImprint;
      TextView tvImprint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImprint == null) {
        break missingId;
      }

      id = R.id.tv_input_credentials;
      TextView tvInputCredentials = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputCredentials == null) {
        break missingId;
      }

      id = R.id.tv_quick_caption;
      TextView tvQuickCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuickCaption == null) {
        break missingId;
      }

      id = R.id.tv_secure_caption;
      TextView tvSecureCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecureCaption == null) {
        break missingId;
      }

      id = R.id.tv_security_details;
      TextView tvSecurityDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityDetails == null) {
        break missingId;
      }

      id = R.id.tv_security_header;
      TextView tvSecurityHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityHeader == null) {
        break missingId;
      }

      id = R.id.tv_welcome_body;
      TextView tvWelcomeBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBody == null) {
        break missingId;
      }

      // Last lookup. The order of these checks decides which id is reported when several are
      // missing.
      id = R.id.tv_welcome_header;
      TextView tvWelcomeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeHeader == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to RelativeLayout only here, so
      // a wrong root type fails after every child has been found.
      return new ItmVsdkActivityStartBinding((RelativeLayout) rootView, btQrScan, btnStart,
          credentialsInputContainer, editCode, editLastname, ivHelpCode, ivHelpSurname, ivLogo,
          termsCheckbox, termsCheckboxLabel, termsView, toggleQrScanTextBtn, tvConvenientCaption,
          tvImprint, tvInputCredentials, tvQuickCaption, tvSecureCaption, tvSecurityDetails,
          tvSecurityHeader, tvWelcomeBody, tvWelcomeHeader);
    }
    // Example: if the layout lacks edit_lastname, the four lookups before it succeed and the fifth
    // returns null. id still holds R.id.edit_lastname, and getResourceName gives that resource in
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so only callers that catch that type, or
    // a supertype of it, will intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
