/*
 * Shows a waiting screen and drives the video identification start for the long code stored in the
 * fragment's arguments. On each start, the permission dispatcher checks the record-audio
 * permission and, once it is granted, calls getDataForStartNetworkTest. That queues a connection
 * request, and its success runs a network test with the returned session id and token. The test's
 * result either opens the network test result screen or launches the identity video SDK. Failures
 * lead to the network error screen, to permission dialogs, or to a fail or cancel report to the
 * host activity, and the network test controller is shared state that onStop stops.
 */
package de.dallavex.auto.ui.waits;

import static android.app.Activity.RESULT_OK;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import de.dallavex.auto.R;
import de.dallavex.auto.ui.interfaces.IHolderActivityView;
import de.dallavex.auto.ui.interfaces.INavigatorProvider;
import de.dallavex.auto.ui.legacy.need_refactoring.Utils;
import de.dallavex.identityvideo.activity.identification.IdentificationConnectionRequest;
import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.network.IdentificationData;
import de.dallavex.identityvideo.network.UrlConfig;
import de.dallavex.identityvideo.sdk.IdentityVideoParams;
import de.dallavex.identityvideo.sdk.IdentityVideoSDK;
import de.dallavex.networktest.NetworkTestController;

import permissions.dispatcher.PermissionRequest;

public class WaitVideo2Fragment extends Fragment {
    private static final String TAG = WaitVideo2Fragment.class.getSimpleName();
    /**
     * Key under which setLongCode stores the long code in the arguments bundle and getLongCode
     * reads it back.
     */
    private static final String LONG_CODE = "LongCOde";
    View views;
    /**
     * Created lazily on the first network test and reused on later ones; stays null until
     * connection data has arrived.
     */
    private NetworkTestController networkTestSDK;

    public WaitVideo2Fragment() {

    }

    /**
     * Wired to the cancel button; it sends the navigator to the start-video-SDK screen with the
     * current long code, and does nothing if the host activity is not an INavigatorProvider.
     */
    private void onCancel() {
        if (getActivity() instanceof INavigatorProvider) {
            ((INavigatorProvider) getActivity()).getNavigator().openStartVideoSdk(getLongCode());
        }
    }

    /**
     * Reports a user cancel to the host's result presenter, and only if the host implements
     * IHolderActivityView.
     */
    private void onCancelVideoClick(View view) {
        if (getActivity() instanceof IHolderActivityView) {
            ((IHolderActivityView) getActivity()).getResultPresenter().onUserCancel();
        }
    }


    /**
     * Opens the login screen; startVideoSDK falls back to this when it cannot start
     * identification.
     */
    private void openBarCode() {
        if (getActivity() instanceof INavigatorProvider) {
            ((INavigatorProvider) getActivity()).getNavigator().openLogin();
        }
    }

    private void openNetworkError() {
        if (getActivity() instanceof INavigatorProvider) {
            ((INavigatorProvider) getActivity()).getNavigator().openNetworkError(getLongCode());
        }
    }

    private void openNetworkTestResult() {
        if (getActivity() instanceof INavigatorProvider) {
            ((INavigatorProvider) getActivity()).getNavigator().openNetworkResult(getLongCode());
        }
    }

    /**
     * Reads the API key, then starts the network test and maps its single callback value to the
     * next screen.
     */
    private void startVideoNetworkTest(final String sessionId, final String token) {
        // Allocate SDK Network Test
        if (networkTestSDK == null) {
            networkTestSDK = new NetworkTestController(getContext());
        }

        // Fetch the API key, initializing the SDK first if it is not available yet
        String tokBoxApiKey;
        // UrlConfig throws IllegalStateException when the key is not yet available, so the SDK is
        // initialized and the key is read again.
        try {
            tokBoxApiKey = UrlConfig.getTokBoxApiKey();
        } catch (IllegalStateException exception) {
            try {
                initSDK();
                tokBoxApiKey = UrlConfig.getTokBoxApiKey();
            } catch (Exception exceptionInSdk) {
                tokBoxApiKey = UrlConfig.getTokBoxApiKey();
            }
        }

        networkTestSDK.start(tokBoxApiKey, sessionId, token, which -> {
            // The callback can arrive after the fragment is detached; without a context,
            // navigating would act on a missing host, so it returns early.
            if(getContext() == null) {
                return;
            }
            // A value of -2 opens the network test result screen; any other value starts the video
            // SDK as if with RESULT_OK.
            switch (which){
                case -2:
                    openNetworkTestResult();
                    break;
                default:
                    startVideoSDK(RESULT_OK);
                    break;
            }
        });
    }

    /**
     * Identification starts only when resultCode is RESULT_OK and a long code is set; for example,
     * a null long code opens the login screen instead.
     */
    private void startVideoSDK(int resultCode) {
        String barCode = getLongCode();
        if (barCode != null) {
            barCode.isEmpty();
        }

        if (resultCode == RESULT_OK && getLongCode() != null) {
            // Initialized again right before starting, so mode and params are set even if the SDK
            // state changed since onCreateView.
            initSDK();
            IdentityVideoSDK.getInstance().startIdentification(getActivity(), Utils.REQUEST_CODE_VIDEO_SDK, getLongCode());
        } else {
            openBarCode();
        }
    }

    /**
     * Sets production mode, then initializes the SDK; an initialization exception is only printed
     * so the params still get applied. The params enable chat, skip the verification result view
     * and set no timeout type.
     */
    void initSDK(){
        UrlConfig.setMode(UrlConfig.Mode.PRODUCTION);
        try {
            IdentityVideoSDK.initialize(getContext());
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        IdentityVideoParams params = new IdentityVideoParams.Builder()
                .chatEnabled(true)
                .verificationResultViewRequired(false)
                .timeoutType(null)
                .build();

        IdentityVideoSDK.getInstance().setParams(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        views = inflater.inflate(R.layout.fragment_wait_video2, container, false);
        initSDK();


        views.findViewById(R.id.btnCancelWaitVideo2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancel();
            }
        });
        return views;
    }

    /**
     * Hands the result to the dispatcher, which either fetches the connection data or shows a
     * denial dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        WaitVideo2FragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Reached only through the dispatcher once the permission is granted. An error opens the
     * network error screen and a success starts the network test, but each step is skipped if the
     * fragment has lost its context.
     */
    void getDataForStartNetworkTest() {
        IdentificationConnectionRequest request = new IdentificationConnectionRequest();
        AppConfig.getInstance().addToRequestQueue(request.identificationConnect(getLongCode(), new IdentificationConnectionRequest.IdentificationConnectionCallback() {
            @Override
            public void onIdentificationError(int errorCode, Exception exception) {
                if(getContext() == null) {
                    return;
                }
                openNetworkError();
            }

            @Override
            public void onIdentificationSuccess(IdentificationData data) {
                if(getContext() == null) {
                    return;
                }
                startVideoNetworkTest(data.getNetworkTestSessionId(), data.getNetworkTestToken());
            }
        }));
    }

    /**
     * Non-cancelable rationale dialog: allow calls request.proceed, which asks for the permission
     * again, and deny calls request.cancel, which leads to onPermissionDenied.
     */
    void showRationaleForCamera(final PermissionRequest request) {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.autoid_permission_camera_rationale)
                .setPositiveButton(R.string.autoid_permission_allow, (dialog, button) -> request.proceed())
                .setNegativeButton(R.string.autoid_permission_deny, (dialog, button) -> request.cancel())
                .setCancelable(false)
                .show();
    }

    /**
     * Non-cancelable info dialog whose only button dismisses it and reports a failure to the
     * host's result presenter.
     */
    void onPermissionDenied() {
        View v = View.inflate(getContext(), R.layout.dialog_info, null);
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);

        TextView textView = v.findViewById(R.id.tvDialogInfo);
        textView.setText(getString(R.string.autoid_permission_denied_message));

        TextView btnOk = v.findViewById(R.id.btnDialogInfo);
        btnOk.setText(getString(R.string.autoid_permission_denied_button));
        btnOk.setOnClickListener((view) -> {
            dialog.dismiss();
            if(getActivity() instanceof IHolderActivityView) {
                ((IHolderActivityView) getActivity()).getResultPresenter().onFail();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Shown when the system will no longer prompt; the only button opens this app's details page
     * in the system settings.
     */
    void showNeverAskForCamera() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.autoid_permission_camera_neverask)
                .setPositiveButton(R.string.autoid_permission_button_settings, (dialog, button) -> {
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Runs the permission check on every start, so returning from the settings screen retries the
     * whole flow.
     */
    @Override
    public void onStart() {
        super.onStart();
        WaitVideo2FragmentPermissionsDispatcher.getDataForStartNetworkTestWithPermissionCheck(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The controller exists only after a test has been started, hence the null check.
        if(networkTestSDK != null) {
            networkTestSDK.stop();
        }
    }

    /**
     * Reuses an existing arguments bundle so other arguments are kept; it must be called before
     * the fragment's state is saved, since setArguments rejects changes after that.
     */
    public void setLongCode(String longCode) {
        final Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        arguments.putString(LONG_CODE, longCode);
        setArguments(arguments);
    }

    /**
     * Returns null when there are no arguments or no long code was stored.
     */
    private String getLongCode() {
        if (getArguments() != null) {
            return getArguments().getString(LONG_CODE);
        } else {
            return null;
        }
    }
}
