package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to starting an ident: the key of the session to open on the socket, the ident's
 * signing mode (QES_ONLY, CONTRACT or none), the user's mobile number and the name of the person
 * whose ident it is (the name the signer confirms).
 */
public class IDnowStartResponse {
    @SerializedName("sessionKey")
    private String sessionKey;
    @SerializedName("signingMode")
    private String signingMode;
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @SerializedName("name")
    private String name;

    public String getSigningMode() {
        return signingMode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getSessionKey() {
        return sessionKey;
    }
}
