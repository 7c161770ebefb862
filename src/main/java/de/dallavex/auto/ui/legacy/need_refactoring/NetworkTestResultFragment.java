package de.dallavex.auto.ui.legacy.need_refactoring;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import de.dallavex.auto.R;
import de.dallavex.auto.ui.interfaces.INavigatorProvider;
import de.dallavex.identityvideo.network.UrlConfig;
import de.dallavex.identityvideo.sdk.IdentityVideoParams;
import de.dallavex.identityvideo.sdk.IdentityVideoSDK;

/**
 * fragment to show  network test result results
 */
public class NetworkTestResultFragment extends Fragment {

  private static final String TAG = "NetworkTestResultFragment";
  View views;
  private static final String LONG_CODE = "LongCOde";
  /**
   *
   * @param inflater           The LayoutInflater object that can be used to inflate
   * any views in the fragment,
   * @param container          If non-null, this is the parent view that the fragment's
   * UI should be attached to.  The fragment should not add the view itself,
   * but this can be used to generate the LayoutParams of the view.
   * @param savedInstanceState
   * @return View
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    views = inflater.inflate(R.layout.screen_video_test_result, container, false);

    views.findViewById(R.id.btnNextVidTestResult).setOnClickListener(v ->{onContinue();});
    views.findViewById(R.id.btnCancelVidTestResult).setOnClickListener(v -> { onRetry();});
    return views;
  }

  /**
   * set long code
   */
  public void setLongCode(String longCode) {
    // Existing arguments are reused so other keys survive. Call this before the fragment is added,
    // since the code lives in the arguments.
    Bundle args = getArguments();
    if(args == null) {
      args = new Bundle();
    }
    args.putString(LONG_CODE, longCode);
    setArguments(args);
  }

  /**
   * get long code
   */
  private String getLongCode() {
    // Null when no arguments or no long code were set; Continue then opens login instead of
    // starting identification.
    return getArguments() != null ? getArguments().getString(LONG_CODE) : null;
  }

  /**
   * initialize SDK
   */
  private void initSDK() {

    // An initialization exception is only printed; the mode and params steps still run afterwards.
    try {
      IdentityVideoSDK.initialize(getContext());
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Always production mode here, whatever the build.
    UrlConfig.setMode(UrlConfig.Mode.PRODUCTION);

    IdentityVideoParams params = new IdentityVideoParams.Builder().chatEnabled(true)
        .verificationResultViewRequired(false)
        .timeoutType(null)
        .build();
    IdentityVideoSDK.getInstance().setParams(params);
  }

  public void onContinue() {
    startVideoSDK(Activity.RESULT_OK);
  }

  private void onRetry() {
    // Retry does nothing if the host activity does not provide a navigator.
    if (getActivity() instanceof INavigatorProvider) {
      ((INavigatorProvider) getActivity()).getNavigator().openWaitVideo2Fragment(getLongCode());
    }
  }

  private void startVideoSDK(int resultCode) {
    // Identification starts only for RESULT_OK with a long code. Any other case opens login, and
    // only if the host activity implements INavigatorProvider.
    if (resultCode == Activity.RESULT_OK && getLongCode() != null) {
      initSDK();

      if (IdentityVideoSDK.getInstance() == null) {
        initSDK();
      }

      IdentityVideoSDK.getInstance()
          .startIdentification(getActivity(), Utils.REQUEST_CODE_VIDEO_SDK, getLongCode());
    } else {
      if (getActivity() instanceof INavigatorProvider) {
        ((INavigatorProvider) getActivity()).getNavigator().openLogin();
      }
    }
  }

}
