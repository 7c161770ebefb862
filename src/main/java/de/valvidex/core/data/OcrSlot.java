package de.valvidex.core.data;

/**
 * One classified side of the document, waiting for its OCR.
 */
public final class OcrSlot {
    public final ClassificationOutcome document;

    public OcrSlot(ClassificationOutcome document) {
        this.document = document;
    }
}
