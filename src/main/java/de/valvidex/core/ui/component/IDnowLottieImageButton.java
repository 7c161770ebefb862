/*
 * Lottie image button that tints its "normalState" layers to show state. A disabled button uses
 * the BUTTON_DISABLED tint; while enabled, a touch-down switches to the pressed tint and an up or
 * cancel removes the tint. The enabled flag starts false, so touch tinting does nothing until
 * enableButton is called.
 */
package de.valvidex.core.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

public class IDnowLottieImageButton extends LottieAnimationView {

    public boolean enabled;

    public IDnowLottieImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchListener();
    }

    public final void enableButton() {
        enabled = true;
        setClickable(true);
        applyNormalState();
    }

    public final void disableButton() {
        enabled = false;
        setClickable(false);
        // Leaves this tint in place, because the touch listener ignores events while enabled is
        // false.
        this.addValueCallback(new KeyPath("normalState", "**"), LottieProperty.COLOR_FILTER, new DisabledTintCallback());
    }

    public final void initTouchListener() {
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(final View view, final MotionEvent motionEvent) {
                // Returning false lets the view's normal click handling run after the tint change.
                if (enabled) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        IDnowLottieImageButton.this.addValueCallback(new KeyPath("normalState", "**"), LottieProperty.COLOR_FILTER, new PressedTintCallback());
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                            || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                        applyNormalState();
                    }
                }
                return false;
            }
        });
        applyNormalState();
    }

    public final void applyNormalState() {
        // NullValueCallback returns null for the color filter, so the normalState layers are drawn
        // without a tint.
        this.addValueCallback(new KeyPath("normalState", "**"), LottieProperty.COLOR_FILTER, new NullValueCallback());
    }
}
