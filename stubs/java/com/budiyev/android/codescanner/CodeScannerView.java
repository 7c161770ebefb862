/*
 * Stand-in for the code-scanner library's CodeScannerView (com.budiyev.android:code-scanner, not
 * served by any registry here): the camera preview area of a CodeScanner. It shows no camera
 * image; it keeps the settings the app makes.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    private boolean flashButtonVisible = true;
    private boolean autoFocusButtonVisible = true;
    private int maskColor;

    public CodeScannerView(Context context) {
        super(context);
    }

    public void setFlashButtonVisible(boolean visible) {
        flashButtonVisible = visible;
    }

    public void setAutoFocusButtonVisible(boolean visible) {
        autoFocusButtonVisible = visible;
    }

    public void setMaskColor(int color) {
        maskColor = color;
    }
}
