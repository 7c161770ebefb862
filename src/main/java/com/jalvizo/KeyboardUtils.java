/*
 * Shows and hides the soft keyboard for an EditText through the InputMethodManager obtained from
 * its context, passing flags 0.
 */
package com.jalvizo;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {
    static void hideKeyboard(EditText input) {
        InputMethodManager imm = (InputMethodManager)input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the input's window token, so it acts only on the window the input is attached to.
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    static void showKeyboard(EditText input) {
        InputMethodManager imm = (InputMethodManager)input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, 0);
    }
}
