/*
 * Stand-in for the GeniusScan SDK (document scanner and PDF generator; proprietary, served by no
 * registry). Only the members the app calls. The project holds no licence key, so the licence is
 * always refused and every scanning and PDF call refuses its work.
 */
package com.geniusscansdk.core;

public enum RotationAngle {
    ROTATION_0(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270);

    private final int degrees;

    RotationAngle(int degrees) {
        this.degrees = degrees;
    }

    public int getDegrees() {
        return degrees;
    }

    /** Rounds to the nearest quarter turn, so any angle maps to one of the four values. */
    public static RotationAngle fromDegrees(int degrees) {
        int normalized = ((Math.round(degrees / 90f) * 90) % 360 + 360) % 360;
        for (RotationAngle angle : values()) {
            if (angle.degrees == normalized) {
                return angle;
            }
        }
        return ROTATION_0;
    }
}
