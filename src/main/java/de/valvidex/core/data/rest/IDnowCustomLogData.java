package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

/**
 * Where the session's analytics go: the app key and the server.
 */
public class IDnowCustomLogData {
    @SerializedName("appKey")
    private String appKey;
    @SerializedName("serverURL")
    private String serverURL;

    public String getAppKey() {
        return appKey;
    }

    public String getServerURL() {
        return serverURL;
    }
}
