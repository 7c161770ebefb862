/*
 * Gson request body carrying a surname and a short code, both sent under lowercase keys.
 */
package de.dallavex.identityvideo.network.requests;

import com.google.gson.annotations.SerializedName;

public class OrderIdWithCredsRequest {

    @SerializedName("shortcode")
    private String shortcode;

    @SerializedName("surname")
    private String surname;

    /**
     * The arguments come surname first, which is the reverse of the field order, so mixing up two
     * strings still compiles.
     */
    public OrderIdWithCredsRequest(String surname, String shortcode) {
        this.surname = surname;
        this.shortcode = shortcode;
    }

    public String getShortcode() {
        return shortcode;
    }

    public String getSurname() {
        return surname;
    }

    public void setShortcode(String shortcode) {
        this.shortcode = shortcode;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }
}
