package com.salesforce.android.chat.core.model;

public interface ChatForm {
    /**
     * @return the title of the form.
     */
    String getTitle();

    /**
     * @return an array of {@link FieldMetadata} for this form
     */
    FieldMetadata[] getFields();

    /**
     * A flag for the form as a whole, separate from the per-field metadata.
     */
    boolean isEnabled();
}
