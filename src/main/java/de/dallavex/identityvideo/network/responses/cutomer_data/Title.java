/*
 * Holds the title field of the customer data, which Gson maps from the keys label, value, type and
 * required; Serializable lets it be passed whole between components.
 */
package de.dallavex.identityvideo.network.responses.cutomer_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Title implements Serializable {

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
