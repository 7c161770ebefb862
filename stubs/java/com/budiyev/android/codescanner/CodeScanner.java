/*
 * Stand-in for the code-scanner library's CodeScanner (com.budiyev.android:code-scanner, not
 * served by any registry here). The real one runs the camera and decodes its frames with ZXing.
 * This machine has no camera: startPreview opens none, marks the preview active and reports the
 * missing camera to the error callback; no code is ever decoded, so the user types the code.
 */
package com.budiyev.android.codescanner;

import android.content.Context;

public class CodeScanner {

    private final CodeScannerView scannerView;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView scannerView) {
        this.scannerView = scannerView;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    public void startPreview() {
        if (previewActive) {
            return;
        }
        previewActive = true;
        if (errorCallback != null) {
            errorCallback.onError(new IllegalStateException("No camera available"));
        }
    }

    public void releaseResources() {
        previewActive = false;
        decodeCallback = null;
        errorCallback = null;
    }
}
