/*
 * Holds one input field sent inside a start-document payload: a type, a label and an optional list
 * of label/value options. The creator takes all three from the message, and isDropdown decides the
 * field's kind only from whether options has any entries.
 */
package de.valvidex.ai.websocket.additionalDocument;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A field the server asks the user to fill for an additional document: a text input, or a
 * dropdown when it comes with options.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInputField {
    @JsonProperty("field_type")
    private final String fieldType;
    @JsonProperty("field_label")
    private final String fieldLabel;
    /**
     * Null when the options key is absent; an empty list is also possible and is treated the same
     * by isDropdown.
     */
    @JsonProperty("options")
    private final List<Option> options;

    @JsonCreator
    public UserInputField(@JsonProperty("field_type") String fieldType,
                          @JsonProperty("field_label") String fieldLabel,
                          @JsonProperty("options") List<Option> options) {
        this.fieldType = fieldType;
        this.fieldLabel = fieldLabel;
        this.options = options;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getFieldLabel() {
        return fieldLabel;
    }

    public List<Option> getOptions() {
        return options;
    }

    /**
     * Null and empty both give false, so options [] is a text field and a single option is enough
     * for true; fieldType is not consulted.
     */
    public boolean isDropdown() {
        return options != null && !options.isEmpty();
    }

    /**
     * A label/value pair for a dropdown entry; both are plain strings and either is null when its
     * key is absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Option {
        @JsonProperty("label")
        private final String label;
        @JsonProperty("value")
        private final String value;

        @JsonCreator
        public Option(@JsonProperty("label") String label, @JsonProperty("value") String value) {
            this.label = label;
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}
