/*
 * Scans QR codes from the camera preview and hands a surname and shortcode back to the caller as
 * the activity result. Each onResume builds a new barcode detector and camera source and attaches
 * a surface callback that starts the camera once the surface exists; onPause releases them. Codes
 * containing "ident/" send the text after the marker to a credential-translation endpoint, whose
 * callback finishes the activity. Codes containing ":" are split directly into surname and
 * shortcode. The pauseScanning flag is shared by the detector, the lifecycle methods and the
 * network callback, so only one detection is handled at a time.
 */
package de.dallavex.identityvideo.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import de.dallavex.identityvideo.network.IIdentityApi;
import de.dallavex.identityvideo.network.UrlConfig;
import de.dallavex.identityvideo.network.requests.TranslateCredentialsRequest;
import de.dallavex.identityvideo.network.responses.TranslateCredentialsResponse;
import de.dallavex.identityvideo.sdk.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Activity used to scan the QR Code with the camera.
 **/

public class ScanQrCodeActivity extends BaseActivity {


    /**
     * Extra keys under which the RESULT_OK data carries the surname and shortcode, for both code
     * formats.
     */
    public static final String KEY_SURNAME = "surname";
    public static final String KEY_SHORTCODE = "shortcode";
    /**
     * Request code sent with the camera permission request and matched again in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 201;
    public static final int REQUEST_SCAN_QR_CODE = 202;
    private static final String TAG = ScanQrCodeActivity.class.getSimpleName();
    private static final String URL_SEPARATOR = "ident/";
    /**
     * Separator of the direct format: "Muster:AB12C" gives surname "Muster" and shortcode "AB12C".
     */
    private static final String SEPARATOR = ":";

    SurfaceView surfaceView;
    String qrCodeData = "";

    private CameraSource cameraSource;
    /**
     * Set once the invalid-code dialog is shown and cleared by its OK button, so repeated bad
     * scans do not stack dialogs.
     */
    boolean isAlertDialogShowing = false;

    /**
     * True while one detection is being handled or while the activity is paused; later detections
     * are dropped until it is cleared.
     */
    private boolean pauseScanning = false;

    /**
     * Kept so that onResume can remove the previous callback before adding a new one; otherwise
     * callbacks would pile up on the holder.
     */
    private SurfaceHolder.Callback surfaceCallback;

    /**
     * Set by the permission result and consumed by the next onResume, which then starts the
     * camera.
     */
    private boolean cameraPermissionGranted = false;


    /**
     * The flag is tested before posting and again on the UI thread, because the detector callback
     * may run off the UI thread and several posts can queue up before the first dialog shows.
     */
    private void checkInvalidQrCodeDialogShowing() {
        if (!isAlertDialogShowing) {
            runOnUiThread(() -> {
                if (!isAlertDialogShowing) {
                    invalidQrCodeDialog(ScanQrCodeActivity.this);
                }
            });
        }
    }

    private void initialiseDetectorsAndSources() {

        final BarcodeDetector barcodeDetector =
                new BarcodeDetector.Builder(this)
                        .setBarcodeFormats(Barcode.QR_CODE)
                        .build();

        // The camera source feeds preview frames to the detector; 1920x1080 is only a requested
        // preview size.
        cameraSource =
                new CameraSource.Builder(this, barcodeDetector)
                        .setAutoFocusEnabled(true)
                        .setRequestedPreviewSize(1920, 1080)
                        .build();

        if (surfaceCallback != null) {
            surfaceView.getHolder().removeCallback(surfaceCallback);
        }
        // The camera's life follows the surface: surfaceCreated starts the scan, or asks for
        // permission, and surfaceDestroyed stops the camera.
        surfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                startQRCodeScan();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                cameraSource.stop();
            }
        };
        surfaceView.getHolder().addCallback(surfaceCallback);

        barcodeDetector.setProcessor(
                new Detector.Processor<Barcode>() {
                    @Override
                    public void release() {
                    }

                    @Override
                    public void receiveDetections(Detector.Detections<Barcode> detections) {
                        final SparseArray<Barcode> qrCodes = detections.getDetectedItems();
                        // Only the first barcode in a batch is read. pauseScanning is set before
                        // any parsing, so frames that arrive meanwhile are ignored.
                        if (qrCodes.size() != 0 && !pauseScanning) {
                            pauseScanning = true;
                            qrCodeData = qrCodes.valueAt(0).displayValue;
                            // The URL form is checked first, so a URL that also contains ":" (as
                            // in "https:") never reaches the direct branch.
                            if (qrCodeData.contains(URL_SEPARATOR)) {
                                String[] split = qrCodeData.split(URL_SEPARATOR);
                                if (split.length > 1) {
                                    String credentialId = split[1];
                                    // scanning stays paused until the network call has finished
                                    storeUserCredentials(credentialId);
                                    // Returns without clearing pauseScanning;
                                    // TranslateCredentialsCallback clears it when the request
                                    // ends.
                                    return;
                                } else {
                                    checkInvalidQrCodeDialogShowing();
                                }

                            } else if (qrCodeData.contains(SEPARATOR)) {
                                String[] split = qrCodeData.split(SEPARATOR);
                                // The shortcode must be exactly five characters. "Muster:AB12" has
                                // four, so it shows the invalid dialog. Any parts after a second
                                // ":" are ignored.
                                if (split.length > 1 && split[1].length() == 5) {
                                    Intent data = new Intent();
                                    data.putExtra(KEY_SURNAME, split[0]);
                                    data.putExtra(KEY_SHORTCODE, split[1]);
                                    setResult(RESULT_OK, data);
                                    finish();
                                } else {
                                    checkInvalidQrCodeDialogShowing();
                                }
                            } else {
                                checkInvalidQrCodeDialogShowing();
                            }
                            // Reached after an invalid code and also after the direct-format
                            // finish, letting detection resume.
                            pauseScanning = false;
                        }
                    }
                }
        );
    }

    /**
     * The dialog cannot be cancelled, so its OK button is the only path that clears
     * isAlertDialogShowing.
     */
    private void invalidQrCodeDialog(Context context) {

        String message = context.getString(R.string.itm_vsdk_invalid_qr_code);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message).setCancelable(false)
                .setPositiveButton(context.getString(R.string.itm_vsdk_generic_ok), (dialog, which) -> {
                    dialog.cancel();
                    isAlertDialogShowing = false;
                });
        AlertDialog dialog = builder.create();
        dialog.show();
        isAlertDialogShowing = true;
    }

    /**
     * Without camera permission, this method requests it instead of starting the camera. The grant
     * is then acted on in onResume. An IOException from start is only printed.
     */
    private void startQRCodeScan() {
        try {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                cameraSource.start(surfaceView.getHolder());
            } else {
                ActivityCompat.requestPermissions(this, new
                        String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument is the credential id taken from the code, not the full URL. A new Retrofit
     * client is built on the mobile endpoint for each call.
     */
    private void storeUserCredentials(String url) {
        final TranslateCredentialsRequest request = new TranslateCredentialsRequest(url);
        final IIdentityApi api = new Retrofit.Builder()
                .baseUrl(UrlConfig.Mobile.getEndpointUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(IIdentityApi.class);
        api.getUserCredentials(request).enqueue(new TranslateCredentialsCallback(url));
    }


    /**
     * Returns an intent used to start this activity.
     *
     * @param context used to create the intent
     * @return generated intent
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, ScanQrCodeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itm_vsdk_activity_scan_qrcode);
        surfaceView = findViewById(R.id.surfaceView);
    }

    @Override
    protected boolean keepScreenOn() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing frees the camera, so onResume must build a new source. Setting pauseScanning
        // makes any late detection be ignored.
        cameraSource.release();
        pauseScanning = true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume because onPause released the previous camera source.
        initialiseDetectorsAndSources();
        if (cameraPermissionGranted) {
            cameraPermissionGranted = false;
            // If the surface is already valid, surfaceCreated will not fire again, so the scan is
            // started here directly.
            if (surfaceView.getHolder().getSurface().isValid()) {
                startQRCodeScan();
            }
        }
        pauseScanning = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which matches the single CAMERA permission requested.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cameraPermissionGranted = true;
        }
    }

    /**
     * Turns the translation response into the activity result. Every path that does not finish the
     * activity clears pauseScanning so scanning resumes.
     */
    private class TranslateCredentialsCallback implements Callback<TranslateCredentialsResponse> {

        private final String selectId;

        public TranslateCredentialsCallback(String selectId) {
            this.selectId = selectId;
        }

        @Override
        public void onResponse(@NonNull Call<TranslateCredentialsResponse> call, @NonNull Response<TranslateCredentialsResponse> response) {
            // 404, and a 200 without an order id, show "order not found"; 409 shows its own
            // message; any other code resumes scanning silently.
            switch (response.code()) {
                case 404:
                    Toast.makeText(ScanQrCodeActivity.this, R.string.itm_vsdk_failed_to_find_order_for_url, Toast.LENGTH_LONG).show();
                    break;
                case 409:
                    Toast.makeText(ScanQrCodeActivity.this, R.string.itm_vsdk_welcome_credentials_error_conducted, Toast.LENGTH_LONG).show();
                    break;
                case 200:
                    // Success requires a non-null body and order id, although only the surname and
                    // shortcode are passed on.
                    if (response.body() != null && response.body().getOrderid() != null) {
                        TranslateCredentialsResponse data = response.body();
                        Intent intent = new Intent();
                        intent.putExtra(KEY_SURNAME, data.getSurname());
                        intent.putExtra(KEY_SHORTCODE, data.getShortCode());
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    } else {
                        Toast.makeText(ScanQrCodeActivity.this, R.string.itm_vsdk_failed_to_find_order_for_url, Toast.LENGTH_LONG).show();
                    }
                    break;
                default:
                    break;
            }
            pauseScanning = false;
        }

        @Override
        public void onFailure(@NonNull Call<TranslateCredentialsResponse> call, @NonNull Throwable t) {
            // On a network failure, a toast is shown and scanning resumes so the user can retry.
            Toast.makeText(ScanQrCodeActivity.this, R.string.itm_vsdk_failed_netowrk_call, Toast.LENGTH_LONG).show();
            pauseScanning = false;
        }
    }
}
