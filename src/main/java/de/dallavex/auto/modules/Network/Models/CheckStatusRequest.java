/*
 * Request body with the token whose status is checked; the token is fixed at construction.
 */
package de.dallavex.auto.modules.Network.Models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CheckStatusRequest implements Serializable {

    @Expose
    private final String token;

    public CheckStatusRequest(String token) {
        this.token = token;
    }
}
