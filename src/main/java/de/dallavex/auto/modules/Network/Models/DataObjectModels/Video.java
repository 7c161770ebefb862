/*
 * Holds two string codes; both fields carry @Expose, so Gson still reads and writes them when it
 * is set to skip fields without that annotation, and the class can travel as a Serializable.
 */
package de.dallavex.auto.modules.Network.Models.DataObjectModels;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Video implements Serializable {

    @Expose
    private String longcode;
    @Expose
    private String shortcode;

    public String getLongcode() {
        return longcode;
    }

    public String getShortcode() {
        return shortcode;
    }

    public void setLongcode(String longcode) {
        this.longcode = longcode;
    }

    public void setShortcode(String shortcode) {
        this.shortcode = shortcode;
    }

}
