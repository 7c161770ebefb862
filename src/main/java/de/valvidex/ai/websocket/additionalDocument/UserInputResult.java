/*
 * Carries one field type and the value given for it, bound to the field_type and value keys for
 * Jackson in both directions.
 */
package de.valvidex.ai.websocket.additionalDocument;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One value the user typed or picked for a field of an additional document.
 */
public class UserInputResult {
    @JsonProperty("field_type")
    private final String fieldType;
    @JsonProperty("value")
    private final String value;

    @JsonCreator
    public UserInputResult(@JsonProperty("field_type") String fieldType, @JsonProperty("value") String value) {
        this.fieldType = fieldType;
        this.value = value;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Prints the type and value as a pair, e.g. type "text" and value "abc" give
        // UserInputResult{text=abc}.
        return "UserInputResult{" + fieldType + "=" + value + '}';
    }
}
