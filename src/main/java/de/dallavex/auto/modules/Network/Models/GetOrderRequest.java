/*
 * Request carrying the order id to load; unlike the other models, its field has no @Expose.
 */
package de.dallavex.auto.modules.Network.Models;

import java.io.Serializable;

public class GetOrderRequest implements Serializable {

    private final String orderId;

    public GetOrderRequest(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
