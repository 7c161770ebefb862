/*
 * Stand-in for the GeniusScan SDK (document scanner and PDF generator; proprietary, served by no
 * registry). Only the members the app calls. The project holds no licence key, so the licence is
 * always refused and every scanning and PDF call refuses its work.
 */
package com.geniusscansdk.pdf;

public class PDFGeneratorConfiguration {
    public final String password;
    public final boolean monochrome;

    public PDFGeneratorConfiguration(String password, boolean monochrome) {
        this.password = password;
        this.monochrome = monochrome;
    }
}
