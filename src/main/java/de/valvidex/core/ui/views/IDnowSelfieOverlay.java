/*
 * Covers the view with a translucent grey mask and cuts a transparent oval in it, with fixed
 * ratios and no outline. onDraw draws into an offscreen bitmap that is created on the first draw
 * and sized from that canvas.
 */
package de.valvidex.core.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IDnowSelfieOverlay extends View {
    public Paint overlayPaint;
    public Paint clearPaint;
    public Canvas maskCanvas;
    public Bitmap maskBitmap;
    public Paint bitmapPaint = new Paint();
    public RectF ovalRect;

    public IDnowSelfieOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initPaints();
    }

    public IDnowSelfieOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final RectF computeOvalRect(float viewWidth, float viewHeight) {
        float ovalHeight = 0.45f * viewHeight;
        float ovalWidth = 0.85f * ovalHeight;
        float yOffset = viewHeight * 0.18f;
        float top = (viewHeight - ovalHeight) / 2f;
        float left = (viewWidth - ovalWidth) / 2f;
        // The oval's height is 45% of the view height and its width 85% of that; it is centred
        // horizontally and raised by 18% of the view height. For 1000x2000: height 900, width 765,
        // yOffset 360, top 550, left 117.5, giving (117.5, 190, 882.5, 1090). top minus yOffset is
        // 0.095 of the height, so abs leaves it unchanged.
        return new RectF(left, Math.abs(top - yOffset), viewWidth - left, viewHeight - top - yOffset);
    }

    public final void initPaints() {
        maskCanvas = null;

        overlayPaint = new Paint();
        overlayPaint.setColor(Color.argb(242, 0x77, 0x77, 0x77));

        clearPaint = new Paint();
        clearPaint.setColor(getResources().getColor(android.R.color.transparent));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        ovalRect = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The bitmap is made only while maskCanvas is null, so it keeps the size of the first
        // canvas drawn.
        if (maskCanvas == null){
            maskBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);
        }

        float viewWidth = canvas.getWidth();
        float viewHeight = canvas.getHeight();

        ovalRect.set(computeOvalRect(viewWidth, viewHeight));

        maskCanvas.drawRect(0, 0, maskCanvas.getWidth(), maskCanvas.getHeight(), overlayPaint);
        maskCanvas.drawOval(ovalRect, clearPaint);
        canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
    }

}
