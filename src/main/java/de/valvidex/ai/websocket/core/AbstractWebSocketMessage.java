/*
 * Holds the fields shared by every WebSocket request and response: a numeric id, a command, a
 * version string, a token and a typed data payload. Subclasses add their own state field and
 * supply the Jackson creator. They pass the FIELD_ constants as property names, so the JSON keys
 * are defined in one place.
 */
package de.valvidex.ai.websocket.core;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Fields are final and have getters only, so a message cannot be changed after construction. T
 * fixes the payload type for each subclass.
 */
public abstract class AbstractWebSocketMessage<T extends DataPayload> {
    public static final String FIELD_ID = "id";
    public static final String FIELD_COMMAND = "command";
    public static final String FIELD_VERSION = "version";
    public static final String FIELD_TOKEN = "token";
    public static final String FIELD_DATA = "data";

    @JsonProperty(FIELD_ID)
    private final int id;
    @JsonProperty(FIELD_COMMAND)
    private final Command command;
    @JsonProperty(FIELD_VERSION)
    private final String version;
    @JsonProperty(FIELD_TOKEN)
    private final String token;
    @JsonProperty(FIELD_DATA)
    private final T data;

    /**
     * Command, version and token must be non-null, or a NullPointerException is thrown here. The
     * id is a primitive and data is not checked, so data may be null.
     */
    public AbstractWebSocketMessage(final int id,
                                    final Command command,
                                    final String version,
                                    final String token,
                                    final T data) {
        this.id = id;
        this.command = Objects.requireNonNull(command);
        this.version = Objects.requireNonNull(version);
        this.token = Objects.requireNonNull(token);
        this.data = data;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("AbstractWebSocketMessage{")
                .append("id=").append(id)
                .append(", command=").append(command)
                .append(", version='").append(version).append('\'')
                .append(", token='").append(token).append('\'')
                .append(", data=").append(data)
                .append('}')
                .toString();
    }

    public Command getCommand() {
        return command;
    }

    public T getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getVersion() {
        return version;
    }
}
