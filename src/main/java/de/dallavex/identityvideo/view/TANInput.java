/*
 * Focus moves forward as each field gains text and back when a later field reports a clear, so the
 * fields fill left to right. A check starts from the last field or from a tap on the status line,
 * but it reaches the listener only when the joined text has five characters. The caller then
 * drives the status line: setLoading while the check runs, setTanValidity with the outcome, and
 * clean to start again. The status line's enabled state follows these calls.
 */
package de.dallavex.identityvideo.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import de.dallavex.identityvideo.sdk.R;
import de.dallavex.identityvideo.sdk.databinding.ItmVsdkViewTaninputBinding;

/**
 * Five one-digit fields for the TAN the agent sends. When the fifth digit is typed the listener
 * is asked to check the code; the answer is shown in the status line.
 */
public class TANInput extends LinearLayout {

    private ItmVsdkViewTaninputBinding binding;
    /**
     * Held in screen order, digit1 to digit5; each field's index decides both where focus moves
     * forward and which field a clear empties.
     */
    private CustomEditText[] digits;
    private OnCheckTANListener onCheckTANListener;
    /**
     * Counts only answers where the request went through and the TAN was rejected; nothing here
     * resets it, not even clean.
     */
    private int failTime = 0;

    public TANInput(Context context) {
        super(context);
        init();
    }

    public TANInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TANInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors call this, so the fields and listeners exist however the view is
     * created.
     */
    private void init() {
        setOrientation(VERTICAL);
        binding = ItmVsdkViewTaninputBinding.inflate(LayoutInflater.from(getContext()), this);
        digits = new CustomEditText[]{binding.digit1, binding.digit2, binding.digit3, binding.digit4, binding.digit5};
        for (int i = 0; i < digits.length; i++) {
            final int index = i;
            digits[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Emptying a field with setText(""), as clean and the clear handler do, also
                    // lands here; the early return keeps that from moving focus or starting a
                    // check.
                    if (s.length() == 0) {
                        return;
                    }
                    if (index < digits.length - 1) {
                        digits[index + 1].requestFocus();
                    } else {
                        checkTan();
                    }
                }
            });
            // The first field gets no clear handler, because it has no field before it and index -
            // 1 would be -1.
            if (i > 0) {
                digits[i].setOnClearListener(() -> {
                    digits[index - 1].setText("");
                    digits[index - 1].requestFocus();
                });
            }
        }
        // Lets the user retry with the current digits, for example after a failed request; a
        // disabled status line delivers no click, so this does nothing during loading or after
        // acceptance.
        binding.textStatus.setOnClickListener(v -> checkTan());
    }

    private void checkTan() {
        StringBuilder tan = new StringBuilder();
        for (CustomEditText digit : digits) {
            tan.append(digit.getText());
        }
        // Checks the joined length, not each field. With 1, 2, 3, 4 and an empty fifth field the
        // text is "1234", length 4, so no call is made.
        if (tan.length() == digits.length && onCheckTANListener != null) {
            onCheckTANListener.onCheckTAN(tan.toString());
        }
    }

    public void setOnCheckTANListener(OnCheckTANListener onCheckTANListener) {
        this.onCheckTANListener = onCheckTANListener;
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /** Empties the fields and puts the cursor into the first one. */
    public void clean() {
        for (CustomEditText digit : digits) {
            digit.setText("");
        }
        // The setText calls above hit the early return in afterTextChanged and move no focus, so
        // focus is set here explicitly.
        digits[0].requestFocus();
        binding.textStatus.setText(R.string.itm_vsdk_tan_enter);
        binding.textStatus.setEnabled(true);
    }

    public void setLoading() {
        binding.textStatus.setText(R.string.itm_vsdk_tan_checking);
        binding.textStatus.setEnabled(false);
    }

    /**
     * @param isValid        whether the server accepted the TAN
     * @param requestSuccess whether the check reached the server at all
     */
    public void setTanValidity(boolean isValid, boolean requestSuccess) {
        // Re-enabled first so a failed request or a rejected TAN allows a tapped retry; only
        // acceptance disables it again below.
        binding.textStatus.setEnabled(true);
        if (!requestSuccess) {
            binding.textStatus.setText(R.string.itm_vsdk_tan_request_failed);
        } else if (isValid) {
            binding.textStatus.setText(R.string.itm_vsdk_tan_valid);
            binding.textStatus.setEnabled(false);
        } else {
            failTime++;
            binding.textStatus.setText(R.string.itm_vsdk_tan_invalid);
        }
    }

    /** How many TANs the server has called invalid. */
    public int getFailTime() {
        return failTime;
    }

    public interface OnCheckTANListener {
        void onCheckTAN(String tan);
    }
}
