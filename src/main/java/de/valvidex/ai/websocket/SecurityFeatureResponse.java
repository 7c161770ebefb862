/*
 * Carries the outcome of a security feature check back to the client under the SECURITY_FEATURE
 * command. createSecurityFeatureResponse in ResponseFactory builds it. The JSON key next_state
 * supplies the state handed to WebSocketResponse, and the single result sits in Data under the key
 * security.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class SecurityFeatureResponse extends WebSocketResponse<SecurityFeatureResponse.Data> {

    @JsonCreator
    @SuppressWarnings("unused")
    public SecurityFeatureResponse(@JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState nextState,
            @JsonProperty("data") Data data) {
        super(id, Command.SECURITY_FEATURE, Version.getCurrent(), token, data, nextState);
    }

    public static class Data implements DataPayload {

        /**
         * One constant names both the field and the creator parameter, so the serialized key and
         * the parsed key cannot drift apart.
         */
        private static final String FIELD_SECURITY = "security";

        /**
         * Boxed Boolean, so the value can be true, false or null when no result is given.
         */
        @JsonProperty(FIELD_SECURITY)
        private final Boolean security;

        @JsonCreator
        @SuppressWarnings("unused")
        public Data(@JsonProperty(FIELD_SECURITY) Boolean security) {
            this.security = security;
        }

        public Boolean getSecurity() {
            return security;
        }

        @Override
        public String toString() {
            return "Data{"
                    + "security=" + security
                    + '}';
        }
    }
}
