/*
 * Stand-in for the GeniusScan SDK (document scanner and PDF generator; proprietary, served by no
 * registry). Only the members the app calls. The project holds no licence key, so the licence is
 * always refused and every scanning and PDF call refuses its work.
 */
package com.geniusscansdk.pdf;

/** A page size in inches. */
public class PDFSize {
    public final double width;
    public final double height;

    public PDFSize(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
