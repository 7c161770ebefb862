/*
 * Forces its size to a width-to-height ratio of 4.854 to 3, as large as fits inside the measured
 * width and height.
 */
package de.dallavex.identityvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FixedAspectRatioFrameLayout extends FrameLayout {
    private final static int ASPECT_RATIO_HEIGHT = 3;
    private final static double ASPECT_RATIO_WIDTH = 4.854;

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attr, int i) {
        super(context, attr, i);
    }

    public FixedAspectRatioFrameLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        double newWidth = MeasureSpec.getSize(widthMeasureSpec);
        double newHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Example: width 971 and height 1000 give 971*3/4.854 ≈ 600, which fits, so the size
        // becomes 971x600. With height 300, 600 is too tall, so the width becomes 4.854*300/3 ≈
        // 485 and the size 485x300.
        double aspectRatioHeight = (newWidth * ASPECT_RATIO_HEIGHT) / ASPECT_RATIO_WIDTH;

        if (aspectRatioHeight > newHeight) {
            newWidth = (ASPECT_RATIO_WIDTH * newHeight) / ASPECT_RATIO_HEIGHT;
        } else {
            newHeight = aspectRatioHeight;
        }

        // Both sizes are passed as EXACTLY, so children measure against the adjusted box.
        super.onMeasure(MeasureSpec.makeMeasureSpec((int) newWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((int) newHeight, MeasureSpec.EXACTLY));
    }
}
