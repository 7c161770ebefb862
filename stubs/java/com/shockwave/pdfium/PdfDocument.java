/*
 * Stand-in for pdfium-android's document (see PdfiumCore): it holds the PDFBox document.
 */
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {

    final PDDocument document;
    ParcelFileDescriptor parcelFileDescriptor;

    PdfDocument(PDDocument document) {
        this.document = document;
    }

    /** The document's meta data; the viewer hands it on, nothing reads it. */
    public static class Meta {
    }

    /** An entry of the table of contents; the viewer hands them on, nothing reads them. */
    public static class Bookmark {
    }

    /** A link on a page: to a page of the document (destPageIdx) or to a URI. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        public RectF getBounds() {
            return bounds;
        }
    }
}
