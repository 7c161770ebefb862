/*
 * Shows a code entry screen with a live camera scanner and turns a typed or scanned code into an
 * order to open. Typed codes reach checkCode through the OK button or the keyboard's done key, and
 * scanned codes reach it through the scanner's decode callback and onScanningDone. checkCode
 * either navigates at once, shows an inline error on the text field, or, for status links, asks
 * the service to translate the id and comes back on the UI thread through handleTranslation. The
 * scanner is built after a camera permission check when the fragment starts and is released when
 * it stops. An error code passed in the arguments is shown once as a dialog when the view is
 * created.
 */
package de.dallavex.auto.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;

import de.dallavex.auto.R;
import de.dallavex.auto.modules.Network.AutoServiceProvider;
import de.dallavex.auto.modules.Network.Models.TranslateRequest;
import de.dallavex.auto.modules.Network.Models.TranslateResponse;
import de.dallavex.auto.ui.interfaces.IHolderActivityView;
import de.dallavex.auto.ui.interfaces.INavigatorProvider;

import permissions.dispatcher.PermissionRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends Fragment {

    /**
     * Bundle key under which setErrorCode stores the code that checkError later shows.
     */
    private static final String ERROR_CODE = "ERROR_CODE";
    private static final String TAG = "LoginFragment";
    /**
     * Root view inflated in onCreateView; setUpView, addQRCodeView and the text watcher find their
     * children through it, so none of them works before onCreateView.
     */
    View views;
    protected AppCompatEditText codeEditText;
    protected AppCompatButton okButton;
    protected TextView titileText;
    /**
     * Which inline error the text field shows. setEmptyError and setShortCodeError check it so
     * repeated calls don't restyle, and clearError resets it to NORMAL.
     */
    protected State currentState;
    /**
     * Action run by both the OK button and the keyboard done key; onCreateView sets it to check
     * the typed code.
     */
    protected Runnable onContinueClick;
    /**
     * Error dialog from checkError; onScanningDone ignores scans while it is showing.
     */
    private Dialog dialog;
    private CodeScannerView scannerView;
    /**
     * Non-null only from setupScanner's delayed run until onStop; onStart uses null to decide
     * whether to set it up again.
     */
    private CodeScanner codeScanner = null;

    public LoginFragment() {
    }

    /**
     * Shows a dialog for the error code in the arguments. getErrorCode gives null without
     * arguments and -1 when the key is absent, so both mean no error. 409 and 304 get their own
     * messages, and any other code, for example 500, gets the generic barcode error.
     */
    private void checkError() {
        Integer errorCode = getErrorCode();
        if (errorCode != null && errorCode != -1) {
            View view = View.inflate(getContext(), R.layout.dialog_info, null);
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);

            TextView tvDialogInfo = view.findViewById(R.id.tvDialogInfo);

            if (errorCode == 409) {
                tvDialogInfo.setText(getString(R.string.autoid_dialog_error_barcode_finished));
            } else if(errorCode == 304){
                tvDialogInfo.setText(getString(R.string.autoid_dialog_error_barcode_not_finished));
            } else {
                tvDialogInfo.setText(getString(R.string.autoid_dialog_error_barcode));
            }

            TextView btnDialogInfo = view.findViewById(R.id.btnDialogInfo);
            
            btnDialogInfo.setOnClickListener(x -> {
                // Clearing the arguments removes the error code, so a later onCreateView does not
                // show the dialog again.
                setArguments(null);

                dialog.dismiss();
            });

            dialog.show();
        }
    }

    /**
     * Runs on the UI thread with the order id from translateSelectId. A non-empty id opens the
     * order, and null or empty shows the short-code error. Both paths restart the camera preview
     * so scanning can go on.
     */
    private void handleTranslationResult(String orderId) {
        if (orderId != null && !orderId.isEmpty()) {
            ((INavigatorProvider) getActivity()).getNavigator().openLoadOrderData(orderId);

            restartScaning();

        } else {
            setShortCodeError();

            restartScaning();
        }
    }

    /**
     * Starts the preview only when a scanner exists and its preview is not running, so a call
     * after onStop or a second call does nothing.
     */
    private void restartScaning() {
        if (codeScanner != null && !codeScanner.isPreviewActive()) {
            codeScanner.startPreview();
        }
    }

    /**
     * Asks the service for the order id behind a selectId and continues with it.
     *
     * @param selectId selectId taken from the scanned code.
     */
    private void translateSelectId(String selectId) {
        // The request is only enqueued here and Retrofit delivers the callbacks. Every outcome
        // ends in handleTranslation, with null for failure, including a null body (as Retrofit
        // returns for a non-2xx response) that makes body().orderId throw.
        Thread translation = new Thread(() -> {
            try {
                new AutoServiceProvider(getContext()).getService().translateSelectID(new TranslateRequest(selectId)).enqueue(new Callback<TranslateResponse>() {
                    @Override
                    public void onResponse(Call<TranslateResponse> call, Response<TranslateResponse> response) {
                        try {
                            String orderId = response.body().orderId;

                            handleTranslation(orderId);
                        } catch (Exception ex) {
                            handleTranslation(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<TranslateResponse> call, Throwable t) {
                        handleTranslation(null);
                    }
                });
            } catch (Exception ex) {
                handleTranslation(null);
            }
        });

        translation.start();
    }

    /**
     * Replaces whatever the code container holds with the given view; setupScanner uses it to
     * place the camera preview.
     */
    public void addQRCodeView(View view) {
        LinearLayout ll = views.findViewById(R.id.llReference);
        ll.removeAllViews();
        // The view fills the container in both directions.
        ll.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Returns true when the code is accepted, either opened or sent off for translation. It
     * returns false when the code is rejected or the activity is not an INavigatorProvider. The
     * status-link test comes before the length test, so a link shorter than 14 characters is still
     * translated. Example: a link ending in ".../status/ABC123" splits on "/" and its last piece
     * "ABC123" becomes the selectId.
     */
    public boolean checkCode(String code) {
        if (getActivity() instanceof INavigatorProvider) {
            if (code.isEmpty()){
                setEmptyError();
                return false;
            }else if(code.startsWith("https://") && code.contains("scanportal.example") && code.contains("/status")){
                String[] spitter = code.split("/");
                String selectId = spitter[spitter.length -1];
                translateSelectId(selectId); //check the code, if it is a selectID and wait for an orderId
                return true;
            } else if (code.length() < 14) {
                setShortCodeError();

                return false;
            } else {
                INavigatorProvider iNavigatorProvider = (INavigatorProvider) getActivity();

                iNavigatorProvider.getNavigator().openLoadOrderData(code);
                return true;
            }
        }

        return false;
    }

    /**
     * Restores the normal hint and colors. The text watcher calls it on every change, so typing
     * removes any inline error.
     */
    public void clearError() {
        currentState = State.NORMAL;

        AppCompatEditText appCompatEditText = codeEditText;

        appCompatEditText.setHint(R.string.autoid_et_man);
        appCompatEditText.setTextColor(appCompatEditText.getResources().getColor(android.R.color.tab_indicator_text));
        appCompatEditText.setHintTextColor(appCompatEditText.getResources().getColor(R.color.autoidDarker_graySDK));
        appCompatEditText.getBackground().setColorFilter(codeEditText.getResources().getColor(R.color.autoidColorAccentSDK), PorterDuff.Mode.SRC_IN);
        titileText.setTextColor(codeEditText.getResources().getColor(android.R.color.tab_indicator_text));
        titileText.setHint(R.string.autoid_barcode_text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment machinery attaches the returned view.
        views = inflater.inflate(R.layout.screen_login, container, false);

        // setUpView must run first, because it finds codeEditText and titileText, which getCode,
        // clearError and the error setters use.
        setUpView();

        setOKEvent(() -> checkCode(getCode()));

        // The error dialog comes after the view is ready, so a code set through setErrorCode
        // before this screen opens is shown as it appears.
        checkError();

        return views;
    }

    /**
     * Called by the permission dispatcher when the camera is refused. The dialog cannot be
     * cancelled, so its button is the only way out, and it reports failure to the result presenter
     * when the activity implements IHolderActivityView.
     */
    void onPermissionDenied() {
        View view = View.inflate(getContext(), R.layout.dialog_info, null);
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        TextView tvDialogInfo = view.findViewById(R.id.tvDialogInfo);
        tvDialogInfo.setText(getString(R.string.autoid_permission_denied_message));

        TextView btnDialogInfo = view.findViewById(R.id.btnDialogInfo);
        btnDialogInfo.setText(getString(R.string.autoid_permission_denied_button));
        btnDialogInfo.setOnClickListener(x -> {
            dialog.dismiss();

            if (getActivity() instanceof IHolderActivityView) {
                ((IHolderActivityView) getActivity()).getResultPresenter().onFail();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which either sets up the scanner or shows one of the
        // denial dialogs.
        LoginFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Builds a scanner only when none exists, and the dispatcher checks the camera permission
        // first.
        if (codeScanner == null)
            LoginFragmentPermissionsDispatcher.setupScannerWithPermissionCheck(this);
    }

    @Override
    public void onStop() {
        //drop the scanner; onStart sets it up again
        if (codeScanner != null) {
            codeScanner.releaseResources();
            codeScanner = null;
        }
        super.onStop();
    }

    /**
     * Colors the field and title red after an empty submission. Unlike setShortCodeError it leaves
     * the text as it is, which is empty anyway.
     */
    public void setEmptyError() {
        if (currentState != State.EMPTY_ERROR) {
            codeEditText.setHintTextColor(Color.RED);
            titileText.setTextColor(codeEditText.getResources().getColor(android.R.color.tab_indicator_text));
            codeEditText.getBackground().setColorFilter(
                    codeEditText.getResources().getColor(R.color.autoidColorErrorTextSDK), PorterDuff.Mode.SRC_IN);
            codeEditText.setTextColor(Color.RED);
            currentState = State.EMPTY_ERROR;
            titileText.setTextColor(Color.RED);
        }
    }

    /**
     * Stores the code in the fragment arguments, adding to the existing bundle when there is one;
     * checkError reads it in onCreateView.
     */
    public void setErrorCode(int errorCode) {
        Bundle args = getArguments();

        if (args == null) {
            args = new Bundle();
        }

        args.putInt(ERROR_CODE, errorCode);

        setArguments(args);
    }

    public void setShortCodeError() {
        if (currentState != State.SHORT_CODE_ERROR) {
            // Clearing the text fires the text watcher, whose clearError resets the colors and
            // state. It must come before the red styling below, or clearError would undo it.
            codeEditText.setText("");
            codeEditText.setHintTextColor(Color.RED);
            codeEditText.getBackground().setColorFilter(codeEditText.getResources().getColor(R.color.autoidColorErrorTextSDK), PorterDuff.Mode.SRC_IN);
            codeEditText.setTextColor(Color.RED);
            codeEditText.setHint(R.string.autoid_et_too_short);
            titileText.setTextColor(Color.RED);

            // Set last, after the watcher's clearError has already reset the state to NORMAL.
            currentState = State.SHORT_CODE_ERROR;
        }
    }

    /**
     * Finds the views and wires input. The OK button and the keyboard done key both run
     * onContinueClick, and every text change restyles the OK button and clears errors.
     */
    protected void setUpView() {
        View infoBarcode = views.findViewById(R.id.infoBarcode);
        infoBarcode.setOnClickListener(this::showInfo);
        codeEditText = views.findViewById(R.id.etReference);
        titileText = views.findViewById(R.id.tvReference);

        okButton = views.findViewById(R.id.btnReference);
        okButton.setOnClickListener(v -> {
            if (onContinueClick != null) {
                onContinueClick.run();
            }
        });

        // Plain text without suggestions, so the keyboard does not alter typed codes.
        codeEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        codeEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (onContinueClick != null) {
                    onContinueClick.run();
                }

                InputMethodManager imm = (InputMethodManager) codeEditText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

                // Returning true consumes the done action so the default handling does not also
                // run.
                return true;
            }
            return false;
        });
        codeEditText.addTextChangedListener(new TextWatcher() {
            private Resources getResources() {
                return views.getContext().getResources();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: with 13 characters the button stays outlined, and typing the 14th fills
                // it with the button color, matching the shortest code checkCode opens directly.
                if (codeEditText.length() >= 14) {
                    okButton.setTextColor(codeEditText.getResources().getColor(R.color.autoidColorButtonTextSDK));
                    okButton.setBackgroundResource(R.color.autoidColorButtonSDK);
                } else {
                    okButton.setTextColor(codeEditText.getResources().getColor(R.color.autoidColorButtonSDK));
                    okButton.setBackgroundResource(R.drawable.backrgound_border);
                }

                clearError();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Starts in the NORMAL state with normal colors.
        clearError();
    }

    /**
     * Opens the barcode help dialog; it is the click handler of the info icon.
     */
    public void showInfo(View view) {
        View dig = View.inflate(view.getContext(), R.layout.dialog_info, null);
        final Dialog dialog = new Dialog(view.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dig);

        TextView tvDialogInfo = dig.findViewById(R.id.tvDialogInfo);
        tvDialogInfo.setText(view.getContext().getString(R.string.autoid_dialog_info_barcode));

        TextView btnDialogInfo = dig.findViewById(R.id.btnDialogInfo);
        btnDialogInfo.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Shown when the camera request is denied and the system will no longer show the rationale.
     * Its only button opens this app's details settings page, where the permission can be granted
     * by hand, and the dialog cannot be cancelled.
     */
    void showNeverAskForCamera() {
        new AlertDialog.Builder(getContext())
                .setCancelable(false)
                .setMessage(R.string.autoid_permission_camera_neverask)
                .setPositiveButton(R.string.autoid_permission_button_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent myAppSettings = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        myAppSettings.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                        startActivity(myAppSettings);
                    }

                }).show();
    }

    /**
     * Lets the user go on to the system permission request through proceed, or give up through
     * cancel, which leads to onPermissionDenied.
     */
    void showRationaleForCamera(PermissionRequest request) {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.autoid_permission_camera_rationale)
                .setPositiveButton(R.string.autoid_permission_allow, (dialog, button) -> request.proceed())
                .setNegativeButton(R.string.autoid_permission_deny, (dialog, button) -> request.cancel())
                .show();
    }

    /**
     * Called from the background thread and from the network callbacks. Without an activity the
     * fragment is detached and the result is dropped; otherwise the result is handled on the UI
     * thread.
     */
    private void handleTranslation(String orderId) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> handleTranslationResult(orderId));
    }

    public String getCode() {
        return codeEditText.getText().toString();
    }

    /**
     * null means no arguments at all, and -1 means arguments without an error code.
     */
    Integer getErrorCode() {
        return getArguments() == null ? null : getArguments().getInt(ERROR_CODE, -1);
    }

    /**
     * Posts to the UI thread because it touches views and navigation. Scans are ignored while the
     * error dialog is showing. A rejected code restarts the preview so the user can scan again,
     * and an accepted one leaves that to navigation or handleTranslationResult.
     */
    public void onScanningDone(String result) {
        getActivity().runOnUiThread(() -> {
            if (dialog == null || !dialog.isShowing()) {
                if (!checkCode(result)) {
                    restartScaning();
                }
            } else {
                restartScaning();
            }
        });
    }

    public void setOKEvent(Runnable event) {
        onContinueClick = event;
    }

    public void setupScanner() {
        // Runs 500 ms later. By then the fragment may be detached or stopped, or a scanner may
        // already exist; in these cases nothing happens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) return;
                if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
                if (codeScanner == null) {
                    // Builds a preview view without flash and focus buttons and with a transparent
                    // mask, then puts it into the code container. Decode results go to
                    // onScanningDone, and errors become a short toast on the UI thread.
                    scannerView = new CodeScannerView(getContext());

                    scannerView.setFlashButtonVisible(false);

                    scannerView.setAutoFocusButtonVisible(false);

                    scannerView.setMaskColor(getResources().getColor(android.R.color.transparent));

                    addQRCodeView(scannerView);

                    codeScanner = new CodeScanner(getContext(), scannerView);
                    codeScanner.setDecodeCallback(result -> {
                        onScanningDone(result.getText());
                    });
                    codeScanner.setErrorCallback(error -> {
                        getActivity().runOnUiThread(() -> Toast.makeText(getContext(), error.getMessage(),
                                Toast.LENGTH_SHORT).show());
                    });

                    // Starting the preview begins decoding; restartScaning starts it again after a
                    // result.
                    codeScanner.startPreview();
                }
            }
        }, 500);
    }

    /**
     * Inline error currently shown on the code field.
     */
    protected enum State {NORMAL, SHORT_CODE_ERROR, EMPTY_ERROR}
}
