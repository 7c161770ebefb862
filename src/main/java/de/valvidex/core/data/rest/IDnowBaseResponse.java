package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

/**
 * The plain answer of a REST call.
 */
public class IDnowBaseResponse {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
