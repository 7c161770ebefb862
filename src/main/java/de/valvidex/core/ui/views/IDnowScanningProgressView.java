/*
 * Shows an indeterminate progress bar: a thumb view slides back and forth across this FrameLayout
 * without end. The loop starts on the first onLayout, when the track width is known. It is stopped
 * on detach and restarted on reattach, with laidOut recording whether a layout has happened. Each
 * leg is a new ObjectAnimator whose end listener starts the next leg in the other direction.
 */
package de.valvidex.core.ui.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class IDnowScanningProgressView extends FrameLayout {

    public static final int START_POSITION = 0;
    public View thumb;
    public ObjectAnimator animator;
    /**
     * Set by the first onLayout and never reset, so later reattachments restart the loop directly.
     */
    public boolean laidOut = false;

    public IDnowScanningProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupThumb();
    }

    public final void cancelAnimation() {
        if (null != animator) {
            // Listeners are removed before cancel, because cancelling an animator also fires
            // onAnimationEnd, which would otherwise start the next leg.
            animator.removeAllListeners();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resume the loop stopped on detach; before the first layout, onLayout starts it.
        if (laidOut) {
            animateThumb(START_POSITION + 1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        if (null != animator) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    // Moves the thumb to the left (0) or right (1) edge, then back again
    public final void animateThumb(final int position) {
        // endX is read when each leg starts, so width or thumb-size changes take effect on the
        // next leg. With a width of 1000 px and a 160 px thumb, endX is 840, and the thumb's x
        // goes to 0 or 840.
        int endX = getWidth() - thumb.getWidth();
        animator = ObjectAnimator.ofFloat(thumb, "x", endX * position);
        animator.setDuration(1300);
        animator.addListener(new Animator.AnimatorListener() {
            public WeakReference<IDnowScanningProgressView> viewRef
                    = new WeakReference<IDnowScanningProgressView>(IDnowScanningProgressView.this);

            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewRef.get() != null) {
                    // Alternates the target: 1 gives 0, and 0 gives 1. The loop stops only when
                    // the listeners are removed.
                    animateThumb((position + 1) % 2);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        animator.start();
    }

    public final void setupThumb() {
        thumb = new View(getContext());
        thumb.setBackgroundColor(Color.BLUE);
        addView(thumb);
        FrameLayout.LayoutParams layoutParams = (LayoutParams)thumb.getLayoutParams();
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // The thumb is 80 dp wide, using the system display density, and its height follows the
        // track.
        layoutParams.width = (int) (80 * scale);
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        thumb.setLayoutParams(layoutParams);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!laidOut) {
            laidOut = true;
            animateThumb(START_POSITION + 1);
        }
    }

    /**
     * Takes pixels; the running leg keeps its target, and the next leg uses the new width once
     * laid out.
     */
    public void setThumbWidth(int thumbWidth) {
        FrameLayout.LayoutParams layoutParams = (LayoutParams)thumb.getLayoutParams();
        layoutParams.width = thumbWidth;
        thumb.setLayoutParams(layoutParams);
    }

    public void setThumbBackgroundColor(int color) {
        thumb.setBackgroundColor(color);
    }

    public void setThumbBackgroundResource(int drawable) {
        thumb.setBackgroundResource(drawable);
    }
}
