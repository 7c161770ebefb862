/*
 * Stores a 2D point as homogeneous x, y, w floats, where the plain point is x/w, y/w.
 */
package de.valvidex.core.util;

public final class HomogeneousPoint {

    public float coords[];

    public HomogeneousPoint(float x, float y, float w) {
        coords = new float[] {x, y, w};
    }

    public final float getX() {
        return this.coords[0];
    }

    public final float getY() {
        return this.coords[1];
    }

    /**
     * Returns a new point divided through by w, e.g. (4, 6, 2) becomes (2, 3, 1); this point is
     * unchanged.
     */
    public final HomogeneousPoint normalize() {
        HomogeneousPoint p = new HomogeneousPoint(this.getX() / this.coords[2],
                this.getY() / this.coords[2],
                1.0f);
        return p;
    }

    public static HomogeneousPoint zero() {
        HomogeneousPoint p = new HomogeneousPoint(0.0F, 0.0F, 0.0F);
        return p;
    }


}
