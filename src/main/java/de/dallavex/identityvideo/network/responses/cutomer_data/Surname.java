/*
 * Holds one customer-data form field that Gson fills from the JSON keys label, value, type and
 * required; required is a Boolean, so a missing key leaves it null.
 */
package de.dallavex.identityvideo.network.responses.cutomer_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Surname implements Serializable {

    @SerializedName("label")
    @Expose
    public String label;
    @SerializedName("value")
    @Expose
    public String value;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("required")
    @Expose
    public Boolean required;

}
