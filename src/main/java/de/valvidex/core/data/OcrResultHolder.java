package de.valvidex.core.data;

import de.valvidex.ai.websocket.OcrResult;

import java.util.List;

/**
 * The texts the server read from the document.
 */
public final class OcrResultHolder {
    public List<OcrResult> results;
}
