/*
 * Returns the outcome of OCR. Data reports whether OCR succeeded, a document number and a list of
 * OcrResult fields, and the response reads session state from next_state under the OCR command.
 * The result list is held behind a read-only wrapper, so the getter cannot be used to change it.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

import java.util.Collections;
import java.util.List;

public class OcrResponse extends WebSocketResponse<OcrResponse.Data> {

    @JsonCreator
    public OcrResponse(@JsonProperty("id") int id,
                       @JsonProperty("token") String token,
                       @JsonProperty("next_state") SessionState state,
                       @JsonProperty("data") Data data) {
        super(id, Command.OCR, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {

        /**
         * These key constants feed both the field annotations and the constructor parameters, so
         * each JSON name is written in one place.
         */
        private static final String FIELD_OCR_RESULTS = "ocr_results";
        private static final String FIELD_OCR_SUCCESS = "ocr_success";
        private static final String FIELD_DOCUMENT_NUMBER = "document_number";

        @JsonProperty(FIELD_OCR_SUCCESS)
        private final boolean ocrSuccess;
        /**
         * documentNumber is a primitive int, so a missing key reads as 0; likewise a missing
         * ocr_success reads as false.
         */
        @JsonProperty(FIELD_DOCUMENT_NUMBER)
        private final int documentNumber;
        @JsonProperty(FIELD_OCR_RESULTS)
        @SwiftType(type = "[OCRResult]")
        private final List<OcrResult> ocrResults;

        @JsonCreator
        /**
         * Data
         * @param ocrResults A list of the OCR result fields, kept as an unmodifiable copy, or null
         * @param ocrSuccess whether OCR succeeded
         * @param documentNumber the document number
         */
        public Data(@JsonProperty(FIELD_OCR_RESULTS) List<OcrResult> ocrResults,
                    @JsonProperty(FIELD_OCR_SUCCESS) boolean ocrSuccess,
                    @JsonProperty(FIELD_DOCUMENT_NUMBER) int documentNumber) {
            this.ocrSuccess = ocrSuccess;
            this.documentNumber = documentNumber;
            // Collections.unmodifiableList makes a view, not a copy. Writes through getOcrResults
            // throw UnsupportedOperationException, but changes the caller later makes to the list
            // it passed in still show through. A null list stays null and does not become empty.
            this.ocrResults = ocrResults == null ? null : Collections.unmodifiableList(ocrResults);
        }

        public int getDocumentNumber() {
            return documentNumber;
        }

        public List<OcrResult> getOcrResults() {
            return ocrResults;
        }

        public boolean isOcrSuccess() {
            return ocrSuccess;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "ocrResults=" + ocrResults +
                    ", ocrSuccess=" + ocrSuccess +
                    ", documentNumber=" + documentNumber +
                    '}';
        }

    }
}
