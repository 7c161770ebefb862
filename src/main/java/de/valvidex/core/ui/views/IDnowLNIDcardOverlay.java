/*
 * Covers the view with a translucent grey mask that has a transparent rounded rectangle cut out in
 * the shape of a card. onDraw rebuilds the mask's contents from computeCardRect, which uses
 * widthRatio and heightRatio. setHeightRatio changes the card's aspect and requests a redraw.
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

/**
 * Document capture guide overlay
 */
public class IDnowLNIDcardOverlay extends View {

    public Paint overlayPaint;
    public Paint clearPaint;
    public Bitmap maskBitmap;
    public Canvas maskCanvas;
    public Paint bitmapPaint = new Paint();
    public float viewWidth;
    public RectF cardRect;

    /**
     * widthRatio is the card width as a share of the view width; heightRatio is the card height as
     * a share of the card width.
     */
    public float widthRatio, heightRatio;

    public IDnowLNIDcardOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initPaints();
    }

    public IDnowLNIDcardOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final RectF computeCardRect(float viewWidth, float viewHeight) {
        float cardWidth = widthRatio * viewWidth;
        float cardHeight = heightRatio * cardWidth;
        float top = (viewHeight - cardHeight) / 2f;
        float left = (viewWidth - cardWidth) / 2f;
        // The card is centred on both axes. For a 1000x2000 view with the defaults: width 920,
        // height 598, top 701, left 40, giving (40, 701, 960, 1299). If the card is taller than
        // the view, top is negative; abs makes the top edge positive, while the bottom stays at
        // viewHeight minus top.
        return new RectF(left, Math.abs(top), viewWidth - left, viewHeight - top);
    }

    public final void initPaints() {
        maskCanvas = null;
        overlayPaint = new Paint();
        overlayPaint.setColor(Color.argb(242, 0x77, 0x77, 0x77));

        clearPaint = new Paint();
        clearPaint.setColor(getResources().getColor(android.R.color.transparent));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        cardRect = new RectF();
        widthRatio = .92f;
        heightRatio = .65f;
    }

    /**
     * widthRatio returns to 0.92 on every call, so only the card's aspect changes; invalidate has
     * to run on the UI thread.
     */
    public final void setHeightRatio(float heightRatio) {
        this.widthRatio = .92f;
        this.heightRatio = heightRatio;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The mask bitmap takes its size from the canvas, is recreated when that size changes and
        // is cleared before every other draw.
        if (maskCanvas == null || maskBitmap.getWidth() != canvas.getWidth() || maskBitmap.getHeight() != canvas.getHeight()) {
            maskBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);
        } else {
            maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }

        // Kept in a field, but only computeCardRect reads it here.
        viewWidth = canvas.getWidth();

        float viewHeight = canvas.getHeight();

        cardRect.set(computeCardRect(viewWidth, viewHeight));

        maskCanvas.drawRect(0, 0, maskCanvas.getWidth(), maskCanvas.getHeight(), overlayPaint);
        // The 30 px corner radius is not scaled by density; CLEAR makes the card area fully
        // transparent in the mask.
        maskCanvas.drawRoundRect(cardRect, 30, 30, clearPaint);
        canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
    }
}
