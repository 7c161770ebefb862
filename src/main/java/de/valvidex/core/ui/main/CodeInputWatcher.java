/*
 * Watches a code input and enables the fragment's sign button only while the trimmed text is
 * exactly six characters long. Each edit that leaves six characters stores the code in the shared
 * CaptureSession and records an insights event.
 */
package de.valvidex.core.ui.main;

import android.text.Editable;
import android.text.TextWatcher;

import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.util.InsightsTracker;

/**
 * Enables the sign button once a six-character code has been entered.
 */
public final class CodeInputWatcher implements TextWatcher {

    public final VerificationCodeFragment fragment;

    public CodeInputWatcher(VerificationCodeFragment f) {
        fragment = f;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String userInput = s.toString().trim();

        // Trimming first means " 123456 " counts as six characters, while "1234567" or "12345"
        // disables the button.
        if (userInput.length() == 6) {
            CaptureSession session = CaptureSession.getInstance();
            // The code is kept in the session singleton's appVersion field, so later readers of
            // that field see the last six-character input.
            session.appVersion = userInput;

            InsightsTracker.recordEvent("Code entered");
            fragment.signButton.setEnabled(true);
        } else {
            fragment.signButton.setEnabled(false);

        }

    }
}
