/*
 * Holds one classification label with its probability, built either by Jackson from the
 * classification and probability keys or by joining five label parts.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ClassificationResult {

    public static final String FIELD_CLASSIFICATION = "classification";

    public static final String FIELD_PROBABILITY = "probability";

    @JsonProperty(FIELD_CLASSIFICATION)
    private String classification;

    @JsonProperty(FIELD_PROBABILITY)
    private double probability;

    @JsonCreator
    public ClassificationResult(
            @JsonProperty(FIELD_CLASSIFICATION) String classification,
            @JsonProperty(FIELD_PROBABILITY) double probability) {
        this.classification = classification;
        this.probability = probability;
    }

    @Override
    public String toString() {
        // Uses the public key constants as labels, so the text reads like {classification=x,
        // probability=0.5}.
        return "{" +
                FIELD_CLASSIFICATION + "=" + classification +
                ", " +
                FIELD_PROBABILITY + "=" + probability +
                "}";
    }

    /**
     * Joins the five parts with commas in order, e.g. ("a","b","c","d","e", 0.9) gives
     * classification "a,b,c,d,e"; a null part appears as the text null through string
     * concatenation.
     */
    public ClassificationResult(String first, String second, String third, String fourth, String fifth, double probability) {
        classification = first + "," + second + "," + third + "," + fourth + "," + fifth;
        this.probability = probability;
    }

    public String getClassification() {
        return classification;
    }

    public double getProbability() {
        return probability;
    }
}
