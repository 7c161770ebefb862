/*
 * Keep-alive response with the token expiration, kept as a string.
 */
package de.dallavex.auto.modules.Network.Models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class KeepAliveResponse implements Serializable {

    @Expose
    public String tokenExpiration;
}
