/*
 * Gson model of the order-creation reply: the order ID, a reference, nested video hashes and a
 * target link, read through two getters.
 */
package de.dallavex.identityvideo.network.responses;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class OrderIdResponse {

    @SerializedName("OrderID")
    private String orderId;
    @SerializedName("Ref")
    private String ref;
    @SerializedName("VideoHashes")
    private VideoHashes videoHashes;
    @SerializedName("VideoTargetLink")
    private String videoTargetLink;

    // Filled only from the "VideoHashes" object; both keys start with capitals.
    private static class VideoHashes {
        @SerializedName("LongCode")
        private String longCode;
        @SerializedName("ShortCode")
        private String shortCode;
    }

    // This requires "VideoHashes" in the reply. If that key is absent, videoHashes is null and
    // this call throws NullPointerException.
    public String getLongCode() {
        return videoHashes.longCode;
    }
    public String getOrderId(){return orderId;}
}
