/*
 * Holds one recognised text field. The plain text, a field type name and an MRZ flag are exchanged
 * as JSON in that order. A parsed date, an original field type and a validity flag are kept out of
 * the JSON; the first two are set through setters after construction.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Date;

/**
 * Fixes the output key order to plain_text, field_type, mrz, whatever order the fields are
 * declared in.
 */
@JsonPropertyOrder({OcrResult.FIELD_PLAIN_TEXT, OcrResult.FIELD_FIELD_TYPE, OcrResult.FIELD_MRZ})
public class OcrResult {
    public static final String FIELD_FIELD_TYPE = "field_type";
    public static final String FIELD_MRZ = "mrz";
    public static final String FIELD_PLAIN_TEXT = "plain_text";
    @JsonProperty(FIELD_PLAIN_TEXT)
    private final String plainText;
    @JsonProperty(FIELD_FIELD_TYPE)
    private final String fieldType;
    @JsonProperty(FIELD_MRZ)
    private final boolean mrz;
    // Jackson never writes or reads the ignored fields, so a result rebuilt from JSON has
    // dateValue and fieldTypeOriginal null until the setters are called.
    @JsonIgnore
    private Date dateValue;
    @JsonIgnore
    private String fieldTypeOriginal;

    @JsonIgnore
    private boolean isValid;

    @Override
    public String toString() {
        return "{" +
                FIELD_PLAIN_TEXT + "=" + plainText +
                ", " + FIELD_FIELD_TYPE + "=" + fieldType +
                ", " + FIELD_MRZ + "=" + mrz +
                '}';
    }

    @JsonCreator
    /**
     * Single OCR result unit, valid by default
     * @param plainText Identified text
     * @param fieldType the type of the field
     * @param mrz the MRZ flag
     */
    public OcrResult(@JsonProperty(OcrResult.FIELD_PLAIN_TEXT) String plainText,
                     @JsonProperty(FIELD_FIELD_TYPE) String fieldType,
                     @JsonProperty(FIELD_MRZ) boolean mrz) {
        this.plainText = plainText;
        this.fieldType = fieldType;
        this.mrz = mrz;
        // A result built from JSON is always marked valid, because the message carries no validity
        // key.
        isValid = true;
    }

    // This unannotated constructor is the only way to create a result flagged invalid. isValid has
    // no setter, so the flag cannot change after construction.
    public OcrResult(String plainText, String fieldType, boolean mrz, boolean isValid) {
        this.plainText = plainText;
        this.fieldType = fieldType;
        this.mrz = mrz;
        this.isValid = isValid;
    }

    @JsonIgnore
    public Date getDateValue() {
        return dateValue;
    }

    public String getFieldType() {
        return fieldType;
    }

    @JsonIgnore
    public String getFieldTypeOriginal() {
        return fieldTypeOriginal;
    }

    public String getPlainText() {
        return plainText;
    }

    public boolean isMrz() {
        return mrz;
    }

    @JsonIgnore
    public boolean isValid() {
        return isValid;
    }

    @JsonIgnore
    public void setDateValue(Date dateValue) {
        this.dateValue = dateValue;
    }

    @JsonIgnore
    public void setFieldTypeOriginal(String fieldTypeOriginal) {
        this.fieldTypeOriginal = fieldTypeOriginal;
    }
}
