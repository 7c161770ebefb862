package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to starting an ident: the key of the session to open on the socket.
 */
public class IDnowStartResponse {
    @SerializedName("sessionKey")
    private String sessionKey;

    public String getSessionKey() {
        return sessionKey;
    }
}
