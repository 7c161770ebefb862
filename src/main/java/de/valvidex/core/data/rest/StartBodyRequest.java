/*
 * A mutable start body filled through setters; unset fields stay null, and Gson leaves them out of
 * the JSON.
 */
package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the start call: the ident's transaction number and the device.
 */
public class StartBodyRequest {
    @SerializedName("token")
    private String token;
    @SerializedName("clientInfo")
    private StartBodyClientInfo clientInfo;
    @SerializedName("routedSession")
    private Boolean routedSession;
    @SerializedName("bindingKey")
    private String bindingKey;

    public void setToken(String token) {
        this.token = token;
    }

    public void setClientInfo(StartBodyClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    /**
     * Boxed so that leaving it unset omits routedSession from the body instead of sending false.
     */
    public void setRoutedSession(Boolean routedSession) {
        this.routedSession = routedSession;
    }

    public void setBindingKey(String bindingKey) {
        this.bindingKey = bindingKey;
    }
}
