/*
 * Holds a queue position and an estimated wait time and renders them as a JSON object string
 * through its own Gson instance.
 */
package com.salesforce.android.chat.core.internal.logging.event;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class QueuePositionData {

    @Expose
    @SerializedName("position")
    private Integer position;

    @Expose
    @SerializedName("estimatedWaitTime")
    private Integer estimatedWaitTime;

    private final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    protected QueuePositionData(final Integer position, final Integer estimatedWaitTime) {
        this.position = position;
        this.estimatedWaitTime = estimatedWaitTime;
    }

    @Override
    public String toString() {
        return gson.toJson(this);
    }
}
