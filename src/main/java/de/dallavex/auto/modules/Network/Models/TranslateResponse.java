/*
 * Translate response; orderId holds the order id the service returns.
 */
package de.dallavex.auto.modules.Network.Models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TranslateResponse implements Serializable {

    @Expose
    public String orderId;
}
