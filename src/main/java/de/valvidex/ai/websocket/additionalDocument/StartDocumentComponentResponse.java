/*
 * Decodes the response that starts an additional-document component. Its payload names the
 * document type, its index, how many pages to capture and the input fields the user must fill,
 * each field decoded as a UserInputField. Jackson builds the nested Data first through its
 * creator, then passes it with id, token and next state to the base class under the fixed
 * START_DOCUMENT_COMPONENT command.
 */
package de.valvidex.ai.websocket.additionalDocument;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StartDocumentComponentResponse extends WebSocketResponse<StartDocumentComponentResponse.Data> {

    @JsonCreator
    public StartDocumentComponentResponse(@JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("data") Data data,
            @JsonProperty("next_state") SessionState state) {
        super(id, Command.START_DOCUMENT_COMPONENT, Version.getCurrent(), token, data, state);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {
        /**
         * Each field is bound by its snake_case key; unknown keys in data are skipped by
         * ignoreUnknown.
         */
        @JsonProperty("document_type")
        private final String documentType;
        @JsonProperty("document_index")
        private final int documentIndex;
        @JsonProperty("number_of_pages")
        private final int numberOfPages;
        @JsonProperty("user_input_fields")
        private final List<UserInputField> userInputFields;

        /**
         * Absent ints arrive as 0 and absent document_type or user_input_fields as null, so a
         * missing page count reads as 0 pages.
         */
        @JsonCreator
        public Data(@JsonProperty("document_type") String documentType, @JsonProperty("document_index") int documentIndex, @JsonProperty("number_of_pages") int numberOfPages, @JsonProperty("user_input_fields") List<UserInputField> userInputFields) {
            this.documentType = documentType;
            this.documentIndex = documentIndex;
            this.numberOfPages = numberOfPages;
            this.userInputFields = userInputFields;
        }

        public String getDocumentType() {
            return documentType;
        }

        public int getDocumentIndex() {
            return documentIndex;
        }

        public int getNumberOfPages() {
            return numberOfPages;
        }

        /**
         * Returns the same list instance the creator received, which is null when
         * user_input_fields was absent.
         */
        public List<UserInputField> getUserInputFields() {
            return userInputFields;
        }

        @Override
        public String toString() {
            // UserInputField defines no toString, so list entries print in Object's default
            // class@hash form.
            return "Data{" + "documentType=" + documentType + ", " + "documentIndex=" + documentIndex + ", " + "numberOfPages=" + numberOfPages + ", " + "userInputFields=" + userInputFields + '}';
        }
    }
}
