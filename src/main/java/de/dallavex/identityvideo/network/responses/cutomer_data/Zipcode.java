/*
 * Holds the zipcode field of the customer data with the same four Gson-mapped keys; the value is
 * kept as a String, so leading zeros survive.
 */
package de.dallavex.identityvideo.network.responses.cutomer_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Zipcode implements Serializable {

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
