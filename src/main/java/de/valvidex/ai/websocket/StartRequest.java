/*
 * Models the first client message of a session: the client's Platform and the list of
 * DeviceFeature values it supports, sent under the START command. The request always enters the
 * SessionState.START state, and the constructor supplies that state rather than reading it from
 * input. Both the request and its Data skip unknown JSON properties.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

import java.util.List;

/**
 * The outer request skips unknown keys when parsed, which covers any top-level key the constructor
 * does not declare.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DefaultState(state = SessionState.START)
public class StartRequest extends WebSocketRequest<StartRequest.Data> {

    /**
     * There is no state parameter, so SessionState.START is passed every time, whatever state the
     * client sends.
     */
    @JsonCreator
    @SuppressWarnings("unused")
    public StartRequest(@JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("data") Data data) {
        super(id, Command.START, Version.getCurrent(), token, data, SessionState.START);
    }

    /**
     * Data skips unknown keys as well, so extra fields inside data do not fail parsing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {

        @JsonProperty("platform")
        private final Platform platform;

        /**
         * Unlike snake_case keys such as next_state elsewhere, this key is camelCase. Renaming it
         * changes the wire format clients send.
         */
        @JsonProperty("supportedFeatures")
        @SwiftType(type = "[DeviceFeature]")
        private final List<DeviceFeature> supportedFeatures;

        @JsonCreator
        @SuppressWarnings("unused")
        public Data(@JsonProperty("platform") Platform platform,
                @JsonProperty("supportedFeatures") List<DeviceFeature> supportedFeatures) {
            this.platform = platform;
            this.supportedFeatures = supportedFeatures;
        }

        /**
         * Prints both fields, with supportedFeatures first, the reverse of the constructor's
         * order.
         */
        @Override
        public String toString() {
            return "Data{"
                    + "supportedFeatures=" + supportedFeatures
                    + ", platform=" + platform + '}';
        }

        public Platform getPlatform() {
            return platform;
        }

        public List<DeviceFeature> getSupportedFeatures() {
            return supportedFeatures;
        }
    }
}
