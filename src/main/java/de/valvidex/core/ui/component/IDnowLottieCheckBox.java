/*
 * Lottie-animated checkbox that toggles on click and keeps its own checked flag. Checking plays
 * the animation once at double speed, and the listener hears about it only when the animation
 * ends; unchecking jumps back to frame progress 0 and notifies at once. The view registers itself
 * as its own animator listener to get that end callback.
 */
package de.valvidex.core.ui.component;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.airbnb.lottie.LottieAnimationView;

public class IDnowLottieCheckBox extends LottieAnimationView implements Checkable, Animator.AnimatorListener {

    public boolean checked;
    public CheckedChangeListener checkedListener;

    public IDnowLottieCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                toggle();
            }
        });
        // Plays through once without repeating, so onAnimationEnd fires once for each check.
        setRepeatCount(0);
        setSpeed(2f);
        this.addAnimatorListener(this);
    }

    @Override
    public final void toggle() {
        setChecked(!checked);
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    /**
     * The listener is notified in two places. For true it is notified from onAnimationEnd once
     * playback finishes; for false it is notified here right away. onAnimationEnd reports the
     * checked field as it is at that moment.
     */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            this.playAnimation();
        } else {
            this.setProgress(0f);
            if (checkedListener != null) {
                checkedListener.onCheckedChanged(this, checked);
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }

    public void setOnCheckedChangeListener(CheckedChangeListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public interface CheckedChangeListener {
        void onCheckedChanged(IDnowLottieCheckBox checkBox, boolean isChecked);
    }

}
