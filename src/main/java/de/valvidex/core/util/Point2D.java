/*
 * A mutable point with float x and y, both 0 until set.
 */
package de.valvidex.core.util;

/**
 * A point on the screen.
 */
public final class Point2D {
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
