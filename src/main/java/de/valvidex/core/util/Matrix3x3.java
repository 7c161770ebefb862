package de.valvidex.core.util;

/**
 * 3x3 matrix for planar transforms of homogeneous points.
 *
 */
public final class Matrix3x3 {

    /**
     * Row-major: element (r, c) is at values[r*3 + c]. The array is public and can be changed in
     * place.
     */
    public float[] values;

    /**
     * Construct a 3x3 matrix from the given values.
     *
     * @param m00 Value at row 0, column 0.
     * @param m01 Value at row 0, column 1.
     * @param m02 Value at row 0, column 2.
     * @param m10 Value at row 1, column 0.
     * @param m11 Value at row 1, column 1.
     * @param m12 Value at row 1, column 2.
     * @param m20 Value at row 2, column 0.
     * @param m21 Value at row 2, column 1.
     * @param m22 Value at row 2, column 2.
     */
    public Matrix3x3(float m00, float m01, float m02,
                     float m10, float m11, float m12,
                     float m20, float m21, float m22) {
        this.values = new float[]{
            m00, m01, m02,
            m10, m11, m12,
            m20, m21, m22
        };
    }


    /**
     * Multiplies this matrix with a homogeneous point.
     *
     * @param b The point to transform.
     * @return the transformed point, this matrix * b
     */
    public final HomogeneousPoint multiply(final HomogeneousPoint b) {
        // There is no division by the third coordinate. Example: [1 0 tx; 0 1 ty; 0 0 1] times (x,
        // y, 1) gives (x+tx, y+ty, 1).
        HomogeneousPoint res = HomogeneousPoint.zero();
        for (int i=0; i<3; i++) {
            float acc = 0;
            for(int j=0; j<3; j++) {
                acc += values[i*3 + j]*b.coords[j];
            }
            res.coords[i] = acc;
        }
        return res;
    }


    /**
     * Transforms all points in the PointList.
     *
     * @param list The input PointList.
     * @return a PointList with all of the input points transformed.
     */
    public final PointList transformAll(final PointList list) {
        // Returns a new list with the same count and order. The input list is not modified here.
        PointList transformedList = new PointList();
        for (int i=0;i<list.points.size();i++) {
            HomogeneousPoint p = list.getPoint(i);
            HomogeneousPoint tp = this.multiply(p);
            transformedList.points.add(tp);
        }
        return transformedList;
    }


    /**
     * @return A string representation of the Matrix3x3.
     */
    @Override
    public final String toString() {
        // Each entry is padded to width 9 with five decimals, e.g. 1.0 becomes "  1.00000". The
        // decimal separator follows the default locale.
        return String.format("%9.05f", values[0]) + " " +
            String.format("%9.05f", values[1]) + " " +
            String.format("%9.05f", values[2]) + "\n" +

            String.format("%9.05f", values[3]) + " " +
            String.format("%9.05f", values[4]) + " " +
            String.format("%9.05f", values[5]) + "\n" +

            String.format("%9.05f", values[6]) + " " +
            String.format("%9.05f", values[7]) + " " +
            String.format("%9.05f", values[8]) + "\n";
    }


    /**
     * Creates a new 3x3 matrix from the provided 9 values.
     *
     * @param mat 9 values of a 3x3 matrix, row by row.
     * @return A new Matrix3x3.
     */
    public static Matrix3x3 fromArray(float[] mat) {
        // mat must hold at least 9 values, row by row. Extra values are ignored, and the values
        // are copied into the new matrix.
        return new Matrix3x3(
                mat[0], mat[1], mat[2],
                mat[3], mat[4], mat[5],
                mat[6], mat[7], mat[8]
        );
    }

}
