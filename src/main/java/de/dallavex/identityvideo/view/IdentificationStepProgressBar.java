/*
 * Horizontal bar that shows progress as a child view whose width is the fraction of progress
 * between min and max, times the bar's own width. Min and max come from the res-auto attributes
 * itm_vsdk_min and itm_vsdk_max. A value set before the bar has a width is kept as pending and
 * applied on the next draw. The background comes from android:background or from the
 * backgroundColor field.
 */
package de.dallavex.identityvideo.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import de.dallavex.identityvideo.sdk.R;

public class IdentificationStepProgressBar extends RelativeLayout {

    /**
     * Attribute namespaces: background is read from the first, and min and max from the second.
     */
    protected static final String ANDROIDXML = "http://schemas.android.com/apk/res/android";
    protected static final String MATERIALDESIGNXML = "http://schemas.android.com/apk/res-auto";

    private static final String TAG_MAX = "itm_vsdk_max";
    private static final String TAG_MIN = "itm_vsdk_min";

    private static final int MIN_HEIGHT = 3;
    private static final int MIN_WIDTH = 40;

    protected View progressView;
    private int max = 100;
    private int min = 0;
    /**
     * -1 means nothing pending. Other values wait for the width to become non-zero.
     */
    private int pendingProgress = -1;
    /**
     * Stores the value as passed, before clamping, so getProgress can return a number outside
     * min..max.
     */
    private int progress;
    protected int backgroundColor;

    protected int backgroundResId = -1;

    /**
     * Creates only the progress view, with no minimum size or background, and keeps the default
     * range 0..100.
     */
    public IdentificationStepProgressBar(Context context) {
        super(context);
        initializeProgressView();
    }

    public IdentificationStepProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);
    }

    public IdentificationStepProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public IdentificationStepProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setAttributes(attrs);
    }

    private void initializeProgressView() {
        progressView = new View(getContext());
        // Starts at 1x1 pixel. The post in setAttributes and setProgress resize it.
        LayoutParams params = new LayoutParams(1, 1);
        progressView.setLayoutParams(params);
        if (!isInEditMode()) {
            progressView.setBackgroundResource(R.drawable.itm_vsdk_background_progress);
        }
        addView(progressView);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // setProgress resets pendingProgress once it has a width, so the following redraw does not
        // apply the value again.
        if (pendingProgress != -1) {
            setProgress(pendingProgress);
        }
    }

    protected void setAttributes(AttributeSet attrs) {
        initializeProgressView();
        // Minimum size of 40dp by 3dp, converted to pixels.
        setMinimumWidth(ViewUtils.dpToPx(MIN_WIDTH, getResources()));
        setMinimumHeight(ViewUtils.dpToPx(MIN_HEIGHT, getResources()));
        if (backgroundResId != -1 && !isInEditMode()) {
            setBackgroundResource(backgroundResId);
        }
        setBackgroundAttributes(attrs);
        min = attrs.getAttributeIntValue(MATERIALDESIGNXML, TAG_MIN, 0);
        max = attrs.getAttributeIntValue(MATERIALDESIGNXML, TAG_MAX, 100);
        // Posted so that getHeight returns the laid-out height, making the progress view as tall
        // as the bar.
        post(new Runnable() {
            @Override
            public void run() {
                LayoutParams params = (LayoutParams) progressView.getLayoutParams();
                params.height = getHeight();
                progressView.setLayoutParams(params);
            }
        });
    }

    protected void setBackgroundAttributes(AttributeSet attrs) {
        // A resource reference is read as a color resource. Otherwise the literal color is read.
        int backgroundResId = attrs.getAttributeResourceValue(ANDROIDXML, "background", -1);
        if (backgroundResId != -1) {
            setBackgroundColor(ContextCompat.getColor(getContext(), backgroundResId));
        } else {
            int backgroundColor = attrs.getAttributeIntValue(ANDROIDXML, "background", -1);
            // -1 is both the "absent" default and the color white (0xFFFFFFFF), so a second read
            // with default 0 tells them apart. For white, both reads give -1. When the attribute
            // is absent, the second read gives 0 and the field backgroundColor is used.
            boolean hasColor = backgroundColor != -1
                    || attrs.getAttributeIntValue(ANDROIDXML, "background", 0) == -1;
            if (hasColor && !isInEditMode()) {
                setBackgroundColor(backgroundColor);
            } else {
                setBackgroundColor(this.backgroundColor);
            }
        }
    }

    /**
     * Expects the progress view's background to be a layer list holding a gradient drawable with
     * id progress_step_background, which is tinted and given a 0.5dp border.
     */
    public void setColors(int backgroundColor, int progressBackgroundColor, int progressBorderColor) {
        setBackgroundColor(backgroundColor);
        LayerDrawable backgroundDrawable = (LayerDrawable) progressView.getBackground();
        GradientDrawable progressBackgroundDrawable = (GradientDrawable) backgroundDrawable.findDrawableByLayerId(R.id.progress_step_background);
        progressBackgroundDrawable.setColor(progressBackgroundColor);
        progressBackgroundDrawable.setStroke(ViewUtils.dpToPx(0.5f, getResources()), progressBorderColor);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Example: min 0, max 100, width 400 and progress 25 give a fraction of 0.25, so 100 px.
     * Progress 150 is clamped to 100 and fills the width.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (getWidth() == 0) {
            pendingProgress = progress;
        } else {
            LayoutParams params;
            if (progress > max) {
                progress = max;
            }
            if (progress < min) {
                progress = min;
            }

            double diff = ((double) (progress - min)) / ((double) (max - min));
            int widthProgress = (int) (getWidth() * diff);
            params = (LayoutParams) progressView.getLayoutParams();
            params.width = widthProgress;
            params.height = getHeight();
            progressView.setLayoutParams(params);
            pendingProgress = -1;
        }
    }
}
