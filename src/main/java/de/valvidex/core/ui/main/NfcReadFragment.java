/*
 * Drives the NFC chip-reading screen through the stage field: 0 shows the start prompt, 1 a
 * loading animation, 2 a success tick and 3 an emptied title. onActivityCreated reads the stage
 * and session state from the fragment arguments and renders them. setState later moves to stage 1
 * with a new state, and findIn lets the activity find the fragment by its tag. Stages 2 and 3 post
 * a delayed step that removes this fragment and moves the activity to the stored state. Texts
 * differ for the two Emirates session states.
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
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.FragmentNavigator;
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

public class NfcReadFragment extends Fragment implements View.OnClickListener {


  public TextView titleView;
  public LottieAnimationView loadingAnimation;
  public IDnowPrimaryButton actionButton;
  public LottieAnimationView introAnimation;
  /**
   * Stage 0 to 3 as handled in updateUi; any other value leaves the views as they are.
   */
  public int stage;
  public LottieAnimationView successAnimation;
  public SessionState sessionState;

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Both values come from the arguments: "fragment_type" gives the stage and "session_state" the
    // state to forward; without arguments getArguments() returns null and this line throws.
    stage = getArguments().getInt("fragment_type");
    sessionState = (SessionState) getArguments().getSerializable("session_state");

    updateUi();

    final Activity host = getActivity();
    ((IDnowActivity) host).connectionListener = new NetworkCallback() {
      @Override
      public void onConnectionRestored() {
        if (actionButton != null) {
          actionButton.setEnabled(true);
        }
      }

      @Override
      public void onConnectionLost() {
        if (actionButton != null) {
          actionButton.setEnabled(false);
        }

        IDnowActivity activity = (IDnowActivity) host;
        activity.showErrorDialog(getResources().getString(StringIds.connectionLostMessage));
      }
    };

    InsightsTracker.recordEvent("ReadID NFC landing screen shown");
    InsightsTracker.startEvent("TS_ReadID NFC landing screen");
  }

  @Override
  public void onClick(View view) {

    final IDnowActivity activity = (IDnowActivity) getActivity();

    if (view.getId() == ViewIds.primaryButton) {
      // The button forwards only at stage 0; at later stages it is invisible and taps do nothing.
      if (stage == 0) {
        InsightsTracker.recordEvent("ReadID NFC Start button");

        activity.forwardSessionState(sessionState);
      }


    } else if (view.getId() == ViewIds.closeButton) {
      // Closing returns to root view index 0 without forwarding any session state.
      InsightsTracker.recordEvent("ReadID NFC Cancel button");

      activity.showRootView(activity, 0);

    }

  }

  @Nullable
  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
    final View view = inflater.inflate(LayoutIds.nfcReadFragment, container, false);

    titleView = view.findViewById(ViewIds.titleText);
    actionButton = view.findViewById(ViewIds.primaryButton);
    loadingAnimation = view.findViewById(ViewIds.loadingAnimation);
    successAnimation = view.findViewById(ViewIds.successAnimation);
    successAnimation.setContentDescription(LocalizedStrings.get("idnow.platform.tick.success"));
    LottieAnimationView closeButton = view.findViewById(ViewIds.closeButton);

    LottieHelper.loadAnimation(closeButton, "animation_close.json", AnimationIds.animationClose);
    LottieHelper.applyColorFilter(closeButton, "disabledState", Theme.getColor(Theme.ColorKey.WHITE));
    closeButton.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));

    introAnimation = view.findViewById(ViewIds.introAnimation);

    closeButton.setOnClickListener(this);
    actionButton.setOnClickListener(this);

    // The loading animation starts hidden; updateUi decides what is shown once the arguments are
    // read.
    loadingAnimation.setVisibility(View.GONE);
    IDnowCommonUtils.applyTypeface(getContext(), titleView, "regular");

    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    InsightsTracker.endEvent("TS_ReadID NFC landing screen");
  }

  @Override
  public void onResume() {
    super.onResume();
    if (!IDnowCommonUtils.isNetworkConnected(getContext())) {
      actionButton.setEnabled(false);
    }
  }

  /**
   * Returns null when no fragment was added under this class's simple name as tag.
   */
  public static NfcReadFragment findIn(BaseIDnowActivity host) {
    Fragment fragment = host.getSupportFragmentManager().findFragmentByTag(NfcReadFragment.class.getSimpleName());

    return (NfcReadFragment) fragment;
  }

  /**
   * Always moves to stage 1, the loading view, whatever the previous stage was.
   */
  public void setState(SessionState sessionState) {
    this.stage = 1;
    this.sessionState = sessionState;
    updateUi();
  }

  public void updateUi() {
    switch (stage) {
      case 0:
        SessionState currentSessionState = sessionState;

        titleView.setVisibility(View.VISIBLE);
        actionButton.setVisibility(View.VISIBLE);
        loadingAnimation.setVisibility(View.GONE);
        successAnimation.setVisibility(View.GONE);

        // Emirates states use their own keys with fallback texts; other states use keys without a
        // fallback.
        if (isEmiratesState(currentSessionState)) {
          titleView.setText(LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.instruction.message", "Document chip reading"));
          actionButton.setText(LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.instruction.startButton", "Start"));
        }else{
          titleView.setText(LocalizedStrings.get("idnow.platform.nfc.instruction.message"));
          actionButton.setText(LocalizedStrings.get("idnow.platform.nfc.instruction.startButton"));
        }

        LottieHelper.loadAnimation(introAnimation, "will be defined later", AnimationIds.animationNfcIntro);
        introAnimation.setVisibility(View.VISIBLE);

        // Only the five listed states enable the start button; any other state shows it disabled.
        switch (currentSessionState) {
          case NFC_MRZ_SCANNING:
          case GENERATE_OAUTH_TOKEN:
          case NFC_DATA_VERIFICATION:
          case START_EMIRATES_NFC_COMPONENT:
          case EMIRATES_NFC_DATA_PROCESS:
            actionButton.setEnabled(true);
            break;
          default:
            actionButton.setEnabled(false);
            break;
        }

        break;

      case 1:
        actionButton.setVisibility(View.INVISIBLE);
        loadingAnimation.setVisibility(View.GONE);
        successAnimation.setVisibility(View.GONE);

        if(isEmiratesState(sessionState)) {
          titleView.setText(LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.processing.title", "Transferring data securely"));
        }else{
          titleView.setText(LocalizedStrings.getOrDefault("idnow.platform.nfc.processing.title", "Transferring data securely"));
        }

        loadingAnimation.setVisibility(View.VISIBLE);
        LottieHelper.loadAnimation(loadingAnimation, "animation_loading.json", AnimationIds.animationLoading);

        break;

      case 2:
        actionButton.setVisibility(View.INVISIBLE);
        loadingAnimation.setVisibility(View.GONE);
        successAnimation.setVisibility(View.VISIBLE);
        if(isEmiratesState(sessionState)) {
          titleView.setText(LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.success.title", "Success"));
        }else{
          titleView.setText(LocalizedStrings.getOrDefault("idnow.platform.nfc.success.title", "Success"));
        }

        SessionState state = sessionState;
        LottieHelper.loadAnimation(successAnimation, "animation_checkmark.json", AnimationIds.animationCheckmark);
        // The state is read now, so the delayed step forwards this value even if setState changes
        // sessionState in the meantime.
        scheduleProceed(state);

        break;
      case 3:
        actionButton.setVisibility(View.INVISIBLE);
        successAnimation.setVisibility(View.GONE);
        titleView.setText("");

        scheduleProceed(sessionState);

        break;
    }
  }

  public void scheduleProceed(final SessionState sessionState) {
    // Posting on a view runs the step on the UI thread after 3000 ms, so at stage 2 the tick stays
    // visible for three seconds before the transition.
    successAnimation.postDelayed(() -> proceedWith(sessionState), 3000);
  }

  private void proceedWith(SessionState sessionState) {
    // The view can be gone when the delayed step runs; then nothing is removed and no transition
    // happens.
    if (getView() == null) {
      return;
    }
    IDnowActivity activity = (IDnowActivity) requireActivity();

    // The fragment is removed before the transition so it does not stay on the stack: at once, as a next NFC state
    // shows a new one only while none is found.
    FragmentNavigator.removeFragment(activity, NfcReadFragment.class);
    activity.getSupportFragmentManager().executePendingTransactions();

    activity.transitionTo(sessionState);
  }

  /**
   * True only for the two Emirates NFC states; null gives false.
   */
  public boolean isEmiratesState(final SessionState currentSessionState){
    return (currentSessionState != null && (currentSessionState == SessionState.START_EMIRATES_NFC_COMPONENT ||
            currentSessionState == SessionState.EMIRATES_NFC_DATA_PROCESS));
  }
}
