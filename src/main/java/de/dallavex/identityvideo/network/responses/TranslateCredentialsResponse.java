/*
 * Gson model echoing a credentials translation: long code, order ID, purpose, short code and
 * surname under lowercase keys. It has no setters or constructor arguments, so only
 * deserialization fills these fields, and a missing key leaves its getter returning null.
 */
package de.dallavex.identityvideo.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class TranslateCredentialsResponse {

    @Expose
    @SerializedName("longcode")
    private String longcode;

    @Expose
    @SerializedName("orderid")
    private String orderid;

    @Expose
    @SerializedName("purpose")
    private String purpose;

    // JSON key "shortcode" maps to the camel-case field shortCode.
    @Expose
    @SerializedName("shortcode")
    private String shortCode;

    @Expose
    @SerializedName("surname")
    private String surname;

    public String getLongcode() {
        return longcode;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getShortCode() {
        return shortCode;
    }

    public String getSurname() {
        return surname;
    }
}
