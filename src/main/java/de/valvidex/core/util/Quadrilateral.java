/*
 * Holds four corner points as eight floats, x1, y1 through x4, y4, in the order given, and
 * converts to and from Corners and from a PointList. Bounds come from sorting the four x or y
 * values and truncating to int. Width, height, the origin shift and the bounds check all build on
 * those truncated values. Scaling and translation return new instances.
 */
package de.valvidex.core.util;

import de.valvidex.ai.websocket.Corners;

import java.util.Arrays;

public final class Quadrilateral {

    public float coords[];

    public Quadrilateral(float x1, float y1, float x2, float y2, float x3,
            float y3, float x4, float y4) {
        this.coords = new float[]{x1,y1,x2,y2,x3,y3,x4,y4};
    }

    /**
     * Reads the first four points and uses a zero point for any that are missing. It takes x and y
     * without dividing by w, so (4, 6, 2) yields 4, 6; points with w other than 1 can be
     * normalized through PointList.copy first.
     */
    public Quadrilateral(PointList points) {
        HomogeneousPoint p1 = points.getPoint(0);
        if(p1 == null) {
            p1 = HomogeneousPoint.zero();
        }
        HomogeneousPoint p2 = points.getPoint(1);
        if(p2 == null) {
            p2 = HomogeneousPoint.zero();
        }
        HomogeneousPoint p3 = points.getPoint(2);
        if(p3 == null) {
            p3 = HomogeneousPoint.zero();
        }
        HomogeneousPoint p4 = points.getPoint(3);
        if(p4 == null) {
            p4 = HomogeneousPoint.zero();
        }

        this.coords = new float[]{p1.getX(),p1.getY(),
                p2.getX(),p2.getY(),
                p3.getX(),p3.getY(),
                p4.getX(),p4.getY()};
    }

    /**
     * Sorts a copy of the four x values and casts the largest to int, which truncates toward zero:
     * 12.9 gives 12 and -0.5 gives 0.
     */
    public final int getMaxX() {
        float[] xpos = new float[4];
        xpos[0] = this.coords[0];
        xpos[1] = this.coords[2];
        xpos[2] = this.coords[4];
        xpos[3] = this.coords[6];

        Arrays.sort(xpos);
        return (int)xpos[3];
    }

    public final int getMaxY() {
        float[] ypos = new float[4];
        ypos[0] = this.coords[1];
        ypos[1] = this.coords[3];
        ypos[2] = this.coords[5];
        ypos[3] = this.coords[7];

        Arrays.sort(ypos);
        return (int)ypos[3];
    }

    public final int getMinX() {
        float[] xpos = new float[4];
        xpos[0] = this.coords[0];
        xpos[1] = this.coords[2];
        xpos[2] = this.coords[4];
        xpos[3] = this.coords[6];

        Arrays.sort(xpos);
        return (int)xpos[0];
    }

    public final int getMinY() {
        float[] ypos = new float[4];
        ypos[0] = this.coords[1];
        ypos[1] = this.coords[3];
        ypos[2] = this.coords[5];
        ypos[3] = this.coords[7];

        Arrays.sort(ypos);
        return (int)ypos[0];
    }

    /**
     * Uses the truncated extremes: x values 10.7 and 50.2 give 50 - 10 = 40.
     */
    public final int getWidth() {
        return this.getMaxX() - this.getMinX();
    }

    public final int getHeight() {
        return this.getMaxY() - this.getMinY();
    }

    public final Corners toCorners() {
        return new Corners(this.coords[0], this.coords[1], this.coords[2], this.coords[3],
                this.coords[4], this.coords[5], this.coords[6], this.coords[7]);
    }

    public final Quadrilateral scale(float factor) {
        return new Quadrilateral(
                this.coords[0]*factor,
                this.coords[1]*factor,
                this.coords[2]*factor,
                this.coords[3]*factor,
                this.coords[4]*factor,
                this.coords[5]*factor,
                this.coords[6]*factor,
                this.coords[7]*factor);
    }

    public final Quadrilateral scaleXY(float xfactor, float yfactor) {
        return new Quadrilateral(
                this.coords[0]*xfactor,
                this.coords[1]*yfactor,
                this.coords[2]*xfactor,
                this.coords[3]*yfactor,
                this.coords[4]*xfactor,
                this.coords[5]*yfactor,
                this.coords[6]*xfactor,
                this.coords[7]*yfactor);
    }

    /**
     * Subtracts the truncated minimums. A positive minimum lands in [0, 1), e.g. 10.7 becomes 0.7,
     * while a negative one can stay slightly negative, e.g. -3.5 minus -3 is -0.5.
     */
    public final Quadrilateral translateToOrigin() {
        int minX = this.getMinX();
        int minY = this.getMinY();
        return new Quadrilateral(
                this.coords[0]-minX,
                this.coords[1]-minY,
                this.coords[2]-minX,
                this.coords[3]-minY,
                this.coords[4]-minX,
                this.coords[5]-minY,
                this.coords[6]-minX,
                this.coords[7]-minY);
    }

    /**
     * Compares truncated bounds, so a max equal to docWidth or docHeight counts as inside, as does
     * a min such as -0.5, which truncates to 0.
     */
    public final boolean isOutOfBounds(int docWidth, int docHeight) {
        return (this.getMinX() < 0 || this.getMinY() < 0
                || this.getMaxX() > docWidth || this.getMaxY() > docHeight);
    }

    /**
     * Casts each Corners coordinate to float and keeps the same corner order as toCorners.
     */
    public static Quadrilateral fromCorners(Corners corners) {
        return new Quadrilateral((float)corners.getX1(), (float)corners.getY1(),
                (float)corners.getX2(), (float)corners.getY2(),
                (float)corners.getX3(), (float)corners.getY3(),
                (float)corners.getX4(), (float)corners.getY4());
    }

    public final void checkBounds() {
        if(this.coords != null) {
            float x1 = this.coords[0], y1 = this.coords[1],
                    x2 = this.coords[2], y2 = this.coords[3],
                    x3 = this.coords[4], y3 = this.coords[5],
                    x4 = this.coords[6], y4 = this.coords[7];
        }
    }
}
