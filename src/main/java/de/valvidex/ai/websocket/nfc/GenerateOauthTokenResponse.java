/*
 * Jackson reads this reply to the generate-OAuth-token command from JSON. Its "data" object
 * becomes the nested Data, which holds the "access_token" string. That Data is handed to the
 * WebSocketResponse base together with the id, the session token and the next state.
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
public class GenerateOauthTokenResponse extends WebSocketResponse<GenerateOauthTokenResponse.Data> {

    @JsonCreator
    public GenerateOauthTokenResponse(@JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState state,
            @JsonProperty("data") Data data) {
        // Two different tokens reach the base: the session "token" field, and the access token
        // inside data. The command is fixed by the class.
        super(id, Command.GENERATE_OAUTH_TOKEN, Version.getCurrent(), token, data, state);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {
        @JsonProperty("access_token")
        private final String token;

        /**
         * Jackson calls this creator with the "access_token" value. Under its default settings, a
         * missing key gives a null token.
         */
        @JsonCreator
        public Data(@JsonProperty("access_token") String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }

        @Override
        public String toString() {
            return "Data{" + "token=" + token + '}';
        }
    }
}
