/*
 * Status check response; result stays null when the field is absent from the parsed JSON.
 */
package de.dallavex.auto.modules.Network.Models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CheckStatusResponse implements Serializable {

    /** "success", "continue" or "fail". */
    @Expose
    private String result;

    public String getResult() {
        return result;
    }
}
