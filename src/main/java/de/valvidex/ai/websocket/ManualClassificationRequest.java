/*
 * Sends a user's manual choice of document country, type, expiry date and orientation as a
 * request. Jackson builds the message from id, token, state and data, and Data stores the four
 * values unchanged. The public FIELD_ constants repeat the JSON key strings, so the names are also
 * available as constants outside the annotations.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

public class ManualClassificationRequest extends WebSocketRequest<ManualClassificationRequest.Data> {

    @JsonCreator
    public ManualClassificationRequest(@JsonProperty("id") int id,
                                       @JsonProperty("token") String token,
                                       @JsonProperty("state") SessionState state,
                                       @JsonProperty("data") Data data) {
        // The command is fixed to MANUAL_CLASSIFICATION and the version to the current one; the
        // caller supplies only id, token, state and payload.
        super(id, Command.MANUAL_CLASSIFICATION, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {
        public static final String FIELD_COUNTRY = "document_country_code";
        public static final String FIELD_EXPIRE_DATE = "document_expire_date";
        public static final String FIELD_DOCUMENT_TYPE = "document_type";
        public static final String FIELD_DOCUMENT_ORIENTATION = "document_orientation";


        @JsonProperty("document_country_code")
        private final String documentCountryCode;
        @JsonProperty("document_type")
        private final DocumentType documentType;
        /**
         * The expiry date stays as the raw string from the message. No date parsing or format
         * check happens here, so any text, or null, is accepted.
         */
        @JsonProperty("document_expire_date")
        private final String documentExpireDate;
        @JsonProperty("document_orientation")
        private final DocumentOrientation documentOrientation;
        /**
         * Every argument is stored as given. A missing key gives null for these reference fields
         * instead of an error at this level.
         */
        @JsonCreator
        public Data(@JsonProperty("document_country_code") String documentCountryCode,
                    @JsonProperty("document_type") DocumentType documentType,
                    @JsonProperty("document_expire_date") String documentExpireDate,
                    @JsonProperty("document_orientation") DocumentOrientation documentOrientation) {
            this.documentCountryCode = documentCountryCode;
            this.documentType = documentType;
            this.documentExpireDate = documentExpireDate;
            this.documentOrientation = documentOrientation;
        }

        public String getDocumentCountryCode() {
            return documentCountryCode;
        }

        public String getDocumentExpireDate() {
            return documentExpireDate;
        }

        public DocumentOrientation getDocumentOrientation() {
            return documentOrientation;
        }

        public DocumentType getDocumentType() {
            return documentType;
        }

        @Override
        public String toString() {
            return "Data{" + "documentCountry=" + documentCountryCode + ", documentType=" + documentType + ", documentExpire=" + documentExpireDate
                    + ", documentOrientation=" + documentOrientation + '}';
        }
    }

}
