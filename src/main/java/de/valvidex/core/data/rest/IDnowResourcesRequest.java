package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the resources of an ident in one language.
 */
public class IDnowResourcesRequest {
    @SerializedName("token")
    private final String token;
    @SerializedName("language")
    private final String language;

    public IDnowResourcesRequest(String token, String language) {
        this.token = token;
        this.language = language;
    }
}
