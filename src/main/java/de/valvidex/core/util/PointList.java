/*
 * Wraps a list of homogeneous points that Quadrilateral reads by index, with a factory for an
 * image-sized rectangle.
 */
package de.valvidex.core.util;

import java.util.ArrayList;

public final class PointList {

    public ArrayList<HomogeneousPoint> points;

    public PointList() {
        points = new ArrayList<HomogeneousPoint>();
    }

    public PointList(ArrayList<HomogeneousPoint> points) {
        this.points = points;
    }

    /**
     * Returns null past the end, which Quadrilateral replaces with a zero point; a negative index
     * still throws from ArrayList.
     */
    public final HomogeneousPoint getPoint(int index) {
        if(index < this.points.size()) {
            return this.points.get(index);
        }
        else {
            return null;
        }
    }

    /**
     * Normalizes each point instead of copying it as is, so every point in the result has w = 1.
     */
    public final PointList copy() {
        PointList copy = new PointList();

        for(HomogeneousPoint point : this.points) {
            HomogeneousPoint n = point.normalize();
            copy.points.add(n);
        }

        return copy;
    }

    /**
     * Corners run top-left, top-right, bottom-right, bottom-left on last-pixel indexes: width 640
     * and height 480 give x up to 639 and y up to 479.
     */
    public static PointList rectangle(float width, float height) {
        ArrayList<HomogeneousPoint> list = new ArrayList<>();

        list.add(new HomogeneousPoint(0.0F, 0.0F, 1.0F));
        list.add(new HomogeneousPoint(width-1, 0.0F, 1.0F));
        list.add(new HomogeneousPoint(width-1, height-1, 1.0F));
        list.add(new HomogeneousPoint(0.0F, height-1, 1.0F));

        return new PointList(list);
    }
}
