/*
 * Draws four rounded corner brackets, each in its own colour, at card corners supplied from
 * outside. updateBorder stores the corner points and colours and rebuilds all four paths. onDraw
 * only strokes those cached paths with the paints set up by configurePaint, and setColor recolours
 * without touching the geometry. The paths are created only in updateBorder, so they are null
 * until its first call.
 */
package de.valvidex.core.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import de.valvidex.core.ui.Theme;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.Point2D;

/**
 * ID card frame.
 *
 * Draws the rounded corner brackets marking the card area.
 */
public class IDnowIDCardBorder extends View {

    public Paint topLeftPaint;
    public Paint topRightPaint;
    public Paint bottomLeftPaint;
    public Paint bottomRightPaint;

    public Point2D topLeftPoint;
    public Point2D topRightPoint;
    public Point2D bottomRightPoint;
    public Point2D bottomLeftPoint;

    public Path topLeftPath;
    public Path topRightPath;
    public Path bottomRightPath;
    public Path bottomLeftPath;

    public IDnowIDCardBorder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initialize();
    }

    public IDnowIDCardBorder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Paints and points are created here; the paths are not, since they need corner positions.
     */
    public final void initialize() {
        topLeftPaint = new Paint();
        topRightPaint = new Paint();
        bottomLeftPaint = new Paint();
        bottomRightPaint = new Paint();

        configurePaint(topLeftPaint);
        configurePaint(topRightPaint);
        configurePaint(bottomRightPaint);
        configurePaint(bottomLeftPaint);

        topLeftPoint = new Point2D();
        topRightPoint = new Point2D();
        bottomRightPoint = new Point2D();
        bottomLeftPoint = new Point2D();
    }

    public final void updateBorder(float topLeftX, float topLeftY,
                             float topRightX, float topRightY,
                             float bottomLeftX, float bottomLeftY,
                             float bottomRightX, float bottomRightY,
                             int topLeftColor, int topRightColor, int bottomLeftColor, int bottomRightColor) {
        // Set colors
        Theme.setPaintColor(topLeftPaint, topLeftColor);
        Theme.setPaintColor(topRightPaint, topRightColor);
        Theme.setPaintColor(bottomLeftPaint, bottomLeftColor);
        Theme.setPaintColor(bottomRightPaint, bottomRightColor);

        // Set points of corners
        topLeftPoint.setX(topLeftX);
        topLeftPoint.setY(topLeftY);

        topRightPoint.setX(topRightX);
        topRightPoint.setY(topRightY);

        bottomLeftPoint.setX(bottomLeftX);
        bottomLeftPoint.setY(bottomLeftY);

        bottomRightPoint.setX(bottomRightX);
        bottomRightPoint.setY(bottomRightY);

        int lineLength = IDnowCommonUtils.dpToPx(getContext(), 40);
        // Each bracket runs lineLength along both edges from its corner. cornerLength is the side
        // of the arc's bounding square, so the rounding radius is half of it, 10 dp.
        int cornerLength = IDnowCommonUtils.dpToPx(getContext(), 20);
        topLeftPath = new Path();
        topLeftPath.moveTo(topLeftPoint.getX(), topLeftPoint.getY() + lineLength);
        topLeftPath.lineTo(topLeftPoint.getX(), topLeftPoint.getY() + cornerLength);
        // arcTo without forceMoveTo joins the current point to the arc's start with a straight
        // segment. With density 2 and a corner at (100, 200): start at (100, 280), line to (100,
        // 240) and on to (100, 220), arc from 180 to 270 degrees to (120, 200), then line to (180,
        // 200).
        topLeftPath.arcTo(new RectF(topLeftPoint.getX(), topLeftPoint.getY(), topLeftPoint.getX() + cornerLength, topLeftPoint.getY() + cornerLength), 180, 90);
        topLeftPath.lineTo(topLeftPoint.getX() + lineLength, topLeftPoint.getY());

        topRightPath = new Path();
        topRightPath.moveTo(topRightPoint.getX() - lineLength, topRightPoint.getY());
        topRightPath.lineTo(topRightPoint.getX() - cornerLength, topRightPoint.getY());
        // The arc runs from -90 (top) to 0 (right side), so this bracket goes rightwards along the
        // top edge and then down the right edge.
        topRightPath.arcTo(new RectF(topRightPoint.getX() - cornerLength, topRightPoint.getY(), topRightPoint.getX(), topRightPoint.getY() + cornerLength), -90, 90);
        topRightPath.lineTo(topRightPoint.getX(), topRightPoint.getY() + lineLength);

        bottomLeftPath = new Path();
        bottomLeftPath.moveTo(bottomLeftPoint.getX(), bottomLeftPoint.getY() - lineLength);
        bottomLeftPath.lineTo(bottomLeftPoint.getX(), bottomLeftPoint.getY() - cornerLength);
        // The negative sweep turns counter-clockwise from 180 (left) to 90 (bottom), so this
        // bracket comes down the left edge and runs right along the bottom.
        bottomLeftPath.arcTo(new RectF(bottomLeftPoint.getX(), bottomLeftPoint.getY() - cornerLength, bottomLeftPoint.getX() + cornerLength, bottomLeftPoint.getY()), 180, -90);
        bottomLeftPath.lineTo(bottomLeftPoint.getX() + lineLength, bottomLeftPoint.getY());

        bottomRightPath = new Path();
        bottomRightPath.moveTo(bottomRightPoint.getX(), bottomRightPoint.getY() - lineLength);
        bottomRightPath.lineTo(bottomRightPoint.getX(), bottomRightPoint.getY() - cornerLength);
        // Starting on the right side at 0 degrees and ending at the bottom at 90, the arc turns
        // the vertical run above the corner into the leftward run along the bottom edge.
        bottomRightPath.arcTo(new RectF(bottomRightPoint.getX() - cornerLength, bottomRightPoint.getY() - cornerLength, bottomRightPoint.getX(), bottomRightPoint.getY()), 0, 90);
        bottomRightPath.lineTo(bottomRightPoint.getX() - lineLength, bottomRightPoint.getY());

        // postInvalidate queues the redraw through the UI thread's message queue, unlike
        // invalidate, which must be called on the UI thread.
        postInvalidate();
    }

    public final void configurePaint(Paint paint) {
        paint.setAntiAlias(true);
        // The 15 px stroke width is not scaled by density, unlike the dp lengths used for the
        // paths.
        paint.setStrokeWidth(15);
        paint.setStyle(Paint.Style.STROKE);
        // Round joins and caps soften the bracket ends and the joint where line meets arc.
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawPath(topLeftPath, topLeftPaint);
        canvas.drawPath(topRightPath, topRightPaint);
        canvas.drawPath(bottomLeftPath, bottomLeftPaint);
        canvas.drawPath(bottomRightPath, bottomRightPaint);
    }

    /**
     * Recolours all four brackets alike; the geometry from the last updateBorder stays.
     */
    public void setColor(int color) {
        Theme.setPaintColor(topLeftPaint, color);
        Theme.setPaintColor(topRightPaint, color);
        Theme.setPaintColor(bottomRightPaint, color);
        Theme.setPaintColor(bottomLeftPaint, color);
        postInvalidate();
    }
}
