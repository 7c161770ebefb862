/*
 * Carries a session state with the list of user input results as its payload.
 */
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.additionalDocument.UserInputResult;

import java.util.List;

public final class UserInputStateData extends StateData<UserInputStateData.UserInputData> {
    public UserInputStateData(SessionState sessionState, List<UserInputResult> userInput) {
        super(sessionState, new UserInputData(userInput));
    }

    public static final class UserInputData implements StateParams {
        public final List<UserInputResult> results;

        public UserInputData(List<UserInputResult> userInput) {
            // The list reference is kept as given, so later changes to the caller's list show
            // through here.
            this.results = userInput;
        }
    }
}
