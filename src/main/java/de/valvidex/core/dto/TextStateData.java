/*
 * Carries a session state with a single text value as its immutable payload; the text may be null.
 */
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.SessionState;

public final class TextStateData extends StateData<TextStateData.TextData> {
    public TextStateData(SessionState sessionState, String text) {
        super(sessionState, new TextData(text));
    }

    public static final class TextData implements StateParams {
        public final String text;

        public TextData(String text) {
            this.text = text;
        }
    }
}
