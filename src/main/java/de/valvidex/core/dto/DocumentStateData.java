/*
 * Carries a session state together with a document's name and type as the StateData payload.
 */
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.ai.websocket.SessionState;

public final class DocumentStateData extends StateData<DocumentStateData.DocumentData> {
    public DocumentStateData(SessionState sessionState, String documentName, DocumentType documentType) {
        super(sessionState, new DocumentData(documentName, documentType));
    }

    public static final class DocumentData implements StateParams {
        /**
         * Unlike the other payloads, these fields are not final and can be reassigned after
         * construction.
         */
        public String documentName;
        public DocumentType documentType;

        public DocumentData(String documentName, DocumentType documentType) {
            this.documentName = documentName;
            this.documentType = documentType;
        }
    }
}
