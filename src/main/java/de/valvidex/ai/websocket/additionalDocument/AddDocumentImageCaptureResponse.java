/*
 * Decodes the response to an additional-document image capture, whose payload is one page index.
 * Jackson builds the inner Data through its creator, and the outer creator passes it to the base
 * class with the fixed command and the current protocol version.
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

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddDocumentImageCaptureResponse extends WebSocketResponse<AddDocumentImageCaptureResponse.Data> {

    @JsonCreator
    public AddDocumentImageCaptureResponse(@JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("data") Data data,
            @JsonProperty("next_state") SessionState state) {
        // The message's own command key is not bound, so this object always carries
        // ADDITIONAL_DOCUMENT_IMAGE_CAPTURE whatever the bytes said.
        super(id, Command.ADDITIONAL_DOCUMENT_IMAGE_CAPTURE, Version.getCurrent(), token, data, state);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {
        @JsonProperty("page_index")
        private final int pageIndex;

        /**
         * If page_index is absent, Jackson gives this int parameter its default 0, so a missing
         * index cannot be told apart from an explicit 0.
         */
        @JsonCreator
        public Data(@JsonProperty("page_index") int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        @Override
        public String toString() {
            return "Data{" + "pageIndex=" + pageIndex + '}';
        }
    }
}
