package de.valvidex.core.data;

import de.valvidex.ai.websocket.ClassificationResult;
import de.valvidex.ai.websocket.DocumentOption;

import java.util.List;
import java.util.Map;

/**
 * What the server made of a document image: its classifications with the best probability, the
 * document options per country, and the image it was sent with.
 */
public final class ClassificationOutcome {
    public ImageInfo imageInfo;
    public List<ClassificationResult> classifications;
    public double probability;
    public int requestId;
    public Map<String, DocumentOption> documentOptions;
}
