/*
 * Stand-in for the GeniusScan SDK (document scanner and PDF generator; proprietary, served by no
 * registry). Only the members the app calls. The project holds no licence key, so the licence is
 * always refused and every scanning and PDF call refuses its work.
 */
package com.geniusscansdk.pdf;

import com.geniusscansdk.core.GeniusScanSDK;
import com.geniusscansdk.core.Logger;

/** Writes a document's pages to a PDF file: licensed work, refused here. */
public class PDFGenerator {

    private final PDFDocument document;
    private final Logger logger;

    private PDFGenerator(PDFDocument document, Logger logger) {
        this.document = document;
        this.logger = logger;
    }

    public static PDFGenerator createWithDocument(PDFDocument document,
            PDFGeneratorConfiguration configuration, PDFImageProcessor imageProcessor, Logger logger) {
        return new PDFGenerator(document, logger);
    }

    public PDFGeneratorError generatePDF(String outputFilePath) {
        if (document == null || document.pages == null || document.pages.isEmpty()) {
            return PDFGeneratorError.INVALID_DOCUMENT;
        }
        // The licence is never granted here, so no PDF is written.
        if (logger != null) {
            logger.log("PDF generation refused: the SDK is not licensed (" + GeniusScanSDK.isLicensed() + ")");
        }
        return PDFGeneratorError.LICENSE_ERROR;
    }
}
