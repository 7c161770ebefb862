/*
 * Describes the document types accepted for one country, read from the country_code and
 * document_types keys. Values are stored as given, with no copy or null replacement, so
 * getDocumentTypes returns null when the key is missing.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DocumentOption {

    public static final String FIELD_COUNTRY_CODE = "country_code";

    public static final String FIELD_DOCUMENT_TYPE = "document_types";

    @JsonProperty(FIELD_COUNTRY_CODE)
    private String countryCode;

    @JsonProperty(FIELD_DOCUMENT_TYPE)
    public List<DocumentType> documentTypes;

    @JsonCreator
    public DocumentOption(@JsonProperty(FIELD_COUNTRY_CODE)
                          String countryCode,
                          @JsonProperty(FIELD_DOCUMENT_TYPE)
                          List<DocumentType> documentTypes) {
        this.countryCode = countryCode;
        this.documentTypes = documentTypes;
    }

    @Override
    public String toString() {
        // Labels come from the key constants, e.g. {country_code=..., document_types=[...]}.
        return "{" +
                FIELD_COUNTRY_CODE + "=" + countryCode +
                ", " +
                FIELD_DOCUMENT_TYPE + "=" + documentTypes +
                "}";
    }

    public String getCountryCode() {
        return countryCode;
    }

    public List<DocumentType> getDocumentTypes() {
        return documentTypes;
    }
}
