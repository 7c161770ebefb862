package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

/**
 * The customer the ident runs for.
 */
public class IDnowClientInfo {
    @SerializedName("shortname")
    private String shortname;

    public String getShortname() {
        return shortname;
    }
}
