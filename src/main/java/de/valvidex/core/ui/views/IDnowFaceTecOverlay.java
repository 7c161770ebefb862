/*
 * Draws a translucent grey mask over the whole view with a transparent oval cut out and a white
 * outline around it. onDraw rebuilds the mask in an offscreen bitmap on each draw. The oval comes
 * from computeOvalRect, using the canvas size and the two ratios set in initPaints.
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

import de.valvidex.core.ui.Theme;

/**
 * Face detection area overlay
 */
public class IDnowFaceTecOverlay extends View {
    public Paint overlayPaint;
    public Paint clearPaint;
    public Paint strokePaint;
    public Canvas maskCanvas = null;
    public Bitmap maskBitmap;
    public Paint bitmapPaint = new Paint();
    public RectF ovalRect;

    /**
     * heightRatio scales the oval's height against the view height; widthRatio scales the oval's
     * width against the oval's height, not the view width.
     */
    public float widthRatio, heightRatio;

    public IDnowFaceTecOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initPaints();
    }

    public IDnowFaceTecOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final RectF computeOvalRect(float viewWidth, float viewHeight) {
        float ovalHeight = heightRatio * viewHeight;
        float ovalWidth = widthRatio * ovalHeight;
        float yOffset = viewHeight * 0.1f;
        float top = (viewHeight - ovalHeight) / 2f;
        float left = (viewWidth - ovalWidth) / 2f;
        // The oval is centred horizontally and raised by 10% of the view height. For a 1000x2000
        // view: height 900, width 603, yOffset 200, top 550, left 198.5, giving (198.5, 350,
        // 801.5, 1250). With the default ratios, top minus yOffset is 0.175 of the height, so abs
        // leaves it unchanged.
        return new RectF(left, Math.abs(top - yOffset), viewWidth - left, viewHeight - top - yOffset);
    }

    public final void initPaints() {
        maskCanvas = null;
        widthRatio = 0.67f;
        heightRatio = 0.45f;

        overlayPaint = new Paint();
        overlayPaint.setColor(Color.argb(242, 0x77, 0x77, 0x77));

        clearPaint = new Paint();
        clearPaint.setColor(getResources().getColor(android.R.color.transparent));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        strokePaint = new Paint();
        strokePaint.setColor(Theme.getColor(Theme.ColorKey.WHITE));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(10f);

        ovalRect = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The mask bitmap is sized from the canvas drawn and reused while that size holds, cleared
        // to transparent at the start of each later draw.
        if(maskCanvas == null || maskBitmap.getWidth() != canvas.getWidth() || maskBitmap.getHeight() != canvas.getHeight()){
            maskBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);
        } else {
            maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }

        float viewWidth = canvas.getWidth();
        float viewHeight = canvas.getHeight();

        ovalRect.set(computeOvalRect(viewWidth, viewHeight));

        // The mask is drawn offscreen so the CLEAR oval erases only mask pixels, leaving a
        // transparent hole through which whatever lies behind this view shows.
        maskCanvas.drawRect(0, 0, maskCanvas.getWidth(), maskCanvas.getHeight(), overlayPaint);
        maskCanvas.drawOval(ovalRect, clearPaint);
        // The outline goes on after the clear; in the other order the clear would erase the inner
        // half of the 10 px stroke.
        maskCanvas.drawOval(ovalRect, strokePaint);
        canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
    }
}
