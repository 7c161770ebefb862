/*
 * An immutable device description sent as the clientInfo object of the start body. Gson writes
 * each field under its serialized name, and because ApiClientProvider's Gson does not serialize
 * nulls, a null argument leaves its key out.
 */
package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

/**
 * What the client tells the server about the device when it starts an ident.
 */
public class StartBodyClientInfo {
    @SerializedName("language")
    private final String language;
    @SerializedName("locale")
    private final String locale;
    /**
     * The display size goes out as text rather than numbers, so the caller must format it before
     * passing it in.
     */
    @SerializedName("displayWidth")
    private final String displayWidth;
    @SerializedName("displayHeight")
    private final String displayHeight;
    @SerializedName("appVersion")
    private final String appVersion;
    @SerializedName("field1")
    private final String field1;
    @SerializedName("field2")
    private final String field2;
    @SerializedName("field3")
    private final String field3;
    @SerializedName("field4")
    private final String field4;
    /**
     * A primitive, so this key is always present in the JSON, unlike the string fields.
     */
    @SerializedName("flashPresent")
    private final boolean flashPresent;
    @SerializedName("networkType")
    private final String networkType;
    @SerializedName("androidSdkVersion")
    private final String androidSdkVersion;
    @SerializedName("deviceModel")
    private final String deviceModel;

    /**
     * Thirteen arguments, twelve of them strings; two swapped strings still compile, so callers
     * must keep this exact order.
     */
    public StartBodyClientInfo(String language, String locale, String displayWidth, String displayHeight,
                               String appVersion, String field1, String field2, String field3, String field4,
                               boolean flashPresent, String networkType, String androidSdkVersion, String deviceModel) {
        this.language = language;
        this.locale = locale;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        this.appVersion = appVersion;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.flashPresent = flashPresent;
        this.networkType = networkType;
        this.androidSdkVersion = androidSdkVersion;
        this.deviceModel = deviceModel;
    }
}
