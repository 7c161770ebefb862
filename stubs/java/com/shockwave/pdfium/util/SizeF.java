/*
 * Stand-in for pdfium-android's scaled page size (see com.shockwave.pdfium.PdfiumCore).
 */
package com.shockwave.pdfium.util;

public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
