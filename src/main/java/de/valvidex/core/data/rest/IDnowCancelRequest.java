package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

/**
 * Tells the server why the user left the ident.
 */
public class IDnowCancelRequest {
    @SerializedName("reason")
    private final String reason;

    public IDnowCancelRequest(String reason) {
        this.reason = reason;
    }
}
