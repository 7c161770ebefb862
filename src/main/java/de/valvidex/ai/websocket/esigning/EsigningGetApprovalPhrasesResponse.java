/*
 * Decodes the response that lists e-signing approval phrases together with the documents to sign.
 * Jackson builds the tree bottom-up: each ApprovalLink and Document from its creator, then each
 * ApprovalPhrase with its map of links, then Data with both lists, and finally the response itself
 * with the fixed command and current version. Every nested class ignores unknown keys, so extra
 * fields at any level are skipped instead of failing.
 */
package de.valvidex.ai.websocket.esigning;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

import java.util.List;
import java.util.Map;

/**
 * The approval phrases the user confirms before signing, each with its links (gtu, privacy,
 * signatureContract, myData), and the documents to sign.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EsigningGetApprovalPhrasesResponse extends WebSocketResponse<EsigningGetApprovalPhrasesResponse.Data> {

    /**
     * Binding is by name, so next_state and data may come in any order in the message even though
     * super takes data before state.
     */
    @JsonCreator
    public EsigningGetApprovalPhrasesResponse(@JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState state,
            @JsonProperty("data") Data data) {
        super(id, Command.ESIGNING_GET_APPROVAL_PHRASES, Version.getCurrent(), token, data, state);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {
        /**
         * Either list is null when its key is absent; an empty array gives an empty list.
         */
        @JsonProperty("approval_phrases")
        private final List<ApprovalPhrase> approvalPhrases;
        @JsonProperty("documents")
        private final List<Document> documents;

        @JsonCreator
        public Data(@JsonProperty("approval_phrases") List<ApprovalPhrase> approvalPhrases,
                    @JsonProperty("documents") List<Document> documents) {
            this.approvalPhrases = approvalPhrases;
            this.documents = documents;
        }

        public List<ApprovalPhrase> getApprovalPhrases() {
            return approvalPhrases;
        }

        public List<Document> getDocuments() {
            return documents;
        }

        /**
         * One phrase the user sees, with its translated text and zero or more named links.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ApprovalPhrase {
            @JsonProperty("translated_text")
            private final String translatedText;
            /**
             * Keys are taken exactly as sent, so lookups by name are case-sensitive; the map is
             * null when links is absent.
             */
            @JsonProperty("links")
            private final Map<String, ApprovalLink> links;

            @JsonCreator
            public ApprovalPhrase(@JsonProperty("translated_text") String translatedText,
                                  @JsonProperty("links") Map<String, ApprovalLink> links) {
                this.translatedText = translatedText;
                this.links = links;
            }

            public String getTranslatedText() {
                return translatedText;
            }

            public Map<String, ApprovalLink> getLinks() {
                return links;
            }
        }

        /**
         * A link shown inside a phrase: its display text, a link string and optionally file
         * content as base64 text; any of the three may be null.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ApprovalLink {
            @JsonProperty("translated_text")
            private final String translatedText;
            @JsonProperty("link")
            private final String link;
            @JsonProperty("binary_base64_content")
            private final String binaryBase64Content;

            @JsonCreator
            public ApprovalLink(@JsonProperty("translated_text") String translatedText,
                                @JsonProperty("link") String link,
                                @JsonProperty("binary_base64_content") String binaryBase64Content) {
                this.translatedText = translatedText;
                this.link = link;
                this.binaryBase64Content = binaryBase64Content;
            }

            public String getTranslatedText() {
                return translatedText;
            }

            public String getLink() {
                return link;
            }

            /**
             * Returns the base64 text as received; decoding it into bytes is left to the caller.
             */
            public String getBinaryBase64Content() {
                return binaryBase64Content;
            }
        }

        /**
         * One document to sign, carried only as base64 text under binary_base64_content.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Document {
            @JsonProperty("binary_base64_content")
            private final String binaryBase64Content;

            @JsonCreator
            public Document(@JsonProperty("binary_base64_content") String binaryBase64Content) {
                this.binaryBase64Content = binaryBase64Content;
            }

            public String getBinaryBase64Content() {
                return binaryBase64Content;
            }
        }
    }
}
