/*
 * Shows the bank-transfer intro screen. onCreateView inflates the layout, keeps references to the
 * animation, texts and start button, and routes clicks on the start and close controls to this
 * fragment. onActivityCreated then fills in localized texts with fallbacks and installs a
 * connection listener on the host activity. The start button is switched in three places: the
 * listener on connection changes, onResume when no network is reported, and onClick, which
 * disables it before forwarding the session state.
 */
package de.valvidex.core.ui.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.network.NetworkCallback;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.StringIds;
import de.valvidex.render.ViewIds;

public class BankTransferLandingFragment extends Fragment implements View.OnClickListener {

  /**
   * These views are assigned in onCreateView and stay null until then; onActivityCreated and
   * onResume use them without null checks, so they run only after the view exists.
   */
  public LottieAnimationView animationView;
  public TextView titleView;
  public TextView messageView;
  public IDnowPrimaryButton startButton;


  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    LottieHelper.loadAnimation(animationView, "animation_intro_bank_transfer.json", AnimationIds.animationIntroBankTransfer);
    animationView.setVisibility(View.VISIBLE);
    titleView.setText(LocalizedStrings.getOrDefault("idnow.platform.banktransfer.landing.header", "Bank Transfer"));
    messageView.setText(LocalizedStrings.getOrDefault("idnow.platform.banktransfer.landing.message", "Login to your bank account and transfer 1 cent"));
    startButton.setText(LocalizedStrings.getOrDefault("idnow.platform.banktransfer.landing.continueButton", "Start Bank Transfer"));

    final Activity host = getActivity();
    ((IDnowActivity) host).connectionListener = new NetworkCallback() {
      @Override
      public void onConnectionRestored() {
        if (startButton != null) {
          startButton.setEnabled(true);
        }
      }

      @Override
      public void onConnectionLost() {
        if (startButton != null) {
          startButton.setEnabled(false);
        }

        IDnowActivity activity = (IDnowActivity) host;
        // Losing the connection disables the button and shows an error dialog; restoring it only
        // re-enables the button and does not dismiss the dialog.
        activity.showErrorDialog(getResources().getString(StringIds.connectionLostMessage));
      }
    };

    InsightsTracker.recordEvent("Bank transfer landing screen shown");
    // Paired with endEvent in onDestroy. Both names must match.
    InsightsTracker.startEvent("TS_Bank transfer landing screen");

  }

  /**
   * Index passed to showRootView when the close control is tapped.
   */
  public static final int ZERO_INDEX = 0;

  @Override
  public void onClick(View view) {

    final IDnowActivity activity = (IDnowActivity)getActivity();

    // Both clickable views share this listener, so the view id picks the action; clicks from any
    // other id do nothing.
    if (view.getId() == ViewIds.primaryButton) {
      // Disabled before forwarding so repeated taps cannot send BANKTRANSFER_START twice; only a
      // restored connection enables it again.
      startButton.setEnabled(false);

      InsightsTracker.recordEvent("Bank transfer landing button");

      activity.forwardSessionState(SessionState.BANKTRANSFER_START);

    } else if (view.getId() == ViewIds.closeButton) {
      activity.showRootView(activity, ZERO_INDEX);
    }

  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    final View view = inflater.inflate(LayoutIds.bankTransferLandingFragment, container, false);

    animationView = view.findViewById(ViewIds.introAnimation);

    titleView = view.findViewById(ViewIds.titleText);
    IDnowCommonUtils.applyTypeface(getContext(), titleView, "medium");

    messageView = view.findViewById(ViewIds.messageText);
    IDnowCommonUtils.applyTypeface(getContext(), messageView, "regular");

    startButton = view.findViewById(ViewIds.primaryButton);
    startButton.setOnClickListener(this);

    LottieAnimationView closeButton = view.findViewById(ViewIds.closeButton);
    LottieHelper.loadAnimation(closeButton, "animation_close.json", AnimationIds.animationClose);
    // Tints the animation's "disabledState" layer with the theme grey.
    LottieHelper.applyColorFilter(closeButton, "disabledState", Theme.getColor(Theme.ColorKey.BUTTON_GREY));
    closeButton.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));

    closeButton.setOnClickListener(this);


    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    InsightsTracker.endEvent("TS_Bank transfer landing screen");
  }

  @Override
  public void onResume() {
    super.onResume();
    // This only ever disables the button; when a network is present, the button keeps whatever
    // state it had, so one disabled by a tap stays disabled.
    if (!IDnowCommonUtils.isNetworkConnected(getContext())) {
      startButton.setEnabled(false);
    }
  }


}
