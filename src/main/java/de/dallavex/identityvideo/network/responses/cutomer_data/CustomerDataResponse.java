package de.dallavex.identityvideo.network.responses.cutomer_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The order's customer fields, each with label, value, type and whether it is required.
 */
public class CustomerDataResponse implements Serializable {

    @SerializedName("title")
    @Expose
    public Title title;
    @SerializedName("surname")
    @Expose
    public Surname surname;
    @SerializedName("zipcode")
    @Expose
    public Zipcode zipcode;

}
