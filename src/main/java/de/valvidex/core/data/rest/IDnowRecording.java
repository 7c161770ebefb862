package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the session records video, the least video size, and whether the security feature
 * step and the liveness step are recorded too.
 */
public class IDnowRecording {
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("minWidth")
    private int minWidth;
    @SerializedName("minHeight")
    private int minHeight;
    @SerializedName("sfEnabled")
    private boolean sfEnabled;
    @SerializedName("livenessEnabled")
    private boolean livenessEnabled;

    public boolean isEnabled() {
        return enabled;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public boolean getSfEnabled() {
        return sfEnabled;
    }

    public boolean getLivenessEnabled() {
        return livenessEnabled;
    }
}
