/*
 * Gson model of the reply to a credentials lookup, giving a long code, an order ID and whether an
 * email exists.
 */
package de.dallavex.identityvideo.network.responses;

import com.google.gson.annotations.SerializedName;

public class OrderIdWithCredsResponse {

    /**
     * JSON key "hasMail" maps to hasEmail. Being a primitive, the field reads false when the key
     * is absent.
     */
    @SerializedName("hasMail")
    private boolean hasEmail;

    /**
     * Keys "longcode" and "orderid" are all lowercase, while the fields use camel case.
     */
    @SerializedName("longcode")
    private String longCode;

    @SerializedName("orderid")
    private String orderId;

    public String getLongCode() {
        return longCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isHasEmail() {
        return hasEmail;
    }

    public void setHasEmail(boolean hasEmail) {
        this.hasEmail = hasEmail;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
