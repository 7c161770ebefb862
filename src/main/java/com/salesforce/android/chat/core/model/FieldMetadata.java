package com.salesforce.android.chat.core.model;

import java.util.regex.Pattern;

/**
 * Describes a field, not its value; a form exposes these through ChatForm.getFields.
 */
public interface FieldMetadata {
    /**
     * @return the id of the {@link FieldMetadata}
     */
    String getId();

    /**
     * @return the label of the {@link FieldMetadata}
     */
    String getLabel();

    /**
     * @return field name of the {@link FieldMetadata}
     */
    String getName();

    /**
     * @return patterns used to validate the input.
     */
    Pattern[] getPatterns();

    /**
     * @return the error message for this field.
     */
    String getErrorMessage();
}
