/*
 * Stand-in for the GeniusScan SDK (document scanner and PDF generator; proprietary, served by no
 * registry). Only the members the app calls. The project holds no licence key, so the licence is
 * always refused and every scanning and PDF call refuses its work.
 */
package com.geniusscansdk.pdf;

public class PDFPage {
    public final String imagePath;
    public final PDFSize inchesSize;
    public final Object textLayout;

    public PDFPage(String imagePath, PDFSize inchesSize, Object textLayout) {
        this.imagePath = imagePath;
        this.inchesSize = inchesSize;
        this.textLayout = textLayout;
    }
}
