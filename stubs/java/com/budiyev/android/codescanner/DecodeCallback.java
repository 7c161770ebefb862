/*
 * Stand-in for the code-scanner library's DecodeCallback (com.budiyev.android:code-scanner, not
 * served here): told the text of each decoded code.
 */
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
