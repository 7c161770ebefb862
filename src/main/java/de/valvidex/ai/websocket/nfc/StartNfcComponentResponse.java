/*
 * Jackson reads this reply to the start-NFC-component command from JSON. Its "data" object becomes
 * the nested Data, which holds the document's type, number, expiry date, code, issuing country,
 * birthday and an OAuth token, all as raw strings. The outer creator passes the id, the session
 * token, that Data and the next state to the WebSocketResponse base. The command is fixed by the
 * class and the version comes from Version.getCurrent().
 */
package de.valvidex.ai.websocket.nfc;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StartNfcComponentResponse extends WebSocketResponse<StartNfcComponentResponse.Data> {

    @JsonCreator
    public StartNfcComponentResponse(@JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState state,
            @JsonProperty("data") Data data) {
        // The data argument is passed on as given. A reply without "data" therefore has a null
        // payload, and code reading the payload must allow for that.
        super(id, Command.START_NFC_COMPONENT, Version.getCurrent(), token, data, state);
    }

    /**
     * Every field is final and set once by the creator, so a Data value does not change after
     * Jackson builds it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {
        @JsonProperty("document_type")
        private final String documentType;
        @JsonProperty("document_number")
        private final String documentNumber;
        @JsonProperty("expiry_date")
        private final String expiryDate;
        @JsonProperty("document_code")
        private final String documentCode;
        @JsonProperty("issuing_country")
        private final String issuingCountry;
        @JsonProperty("birthday")
        private final String birthday;
        @JsonProperty("oauth_token")
        private final String oauthToken;

        /**
         * Each parameter is bound by its JSON name, so the order of keys in the message does not
         * matter. Under Jackson's defaults, a key missing from the message leaves its field null.
         * Dates such as expiry_date and birthday stay plain strings; nothing here parses them or
         * checks their format.
         */
        @JsonCreator
        public Data(@JsonProperty("document_type") String documentType, @JsonProperty("document_number") String documentNumber, @JsonProperty("expiry_date") String expiryDate, @JsonProperty("document_code") String documentCode, @JsonProperty("issuing_country") String issuingCountry, @JsonProperty("birthday") String birthday, @JsonProperty("oauth_token") String oauthToken) {
            this.documentType = documentType;
            this.documentNumber = documentNumber;
            this.expiryDate = expiryDate;
            this.documentCode = documentCode;
            this.issuingCountry = issuingCountry;
            this.birthday = birthday;
            this.oauthToken = oauthToken;
        }

        public String getDocumentType() {
            return documentType;
        }

        public String getDocumentNumber() {
            return documentNumber;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getDocumentCode() {
            return documentCode;
        }

        public String getIssuingCountry() {
            return issuingCountry;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getOauthToken() {
            return oauthToken;
        }

        @Override
        public String toString() {
            return "Data{" + "documentType=" + documentType + ", " + "documentNumber=" + documentNumber + ", " + "expiryDate=" + expiryDate + ", " + "documentCode=" + documentCode + ", " + "issuingCountry=" + issuingCountry + ", " + "birthday=" + birthday + ", " + "oauthToken=" + oauthToken + '}';
        }
    }
}
