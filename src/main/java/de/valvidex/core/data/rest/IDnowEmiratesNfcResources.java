package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Whether the Emirates ID card reading is on, and the toolkit files it needs.
 */
public class IDnowEmiratesNfcResources {
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("configFileNames")
    private List<String> configFileNames;

    public boolean isEnabled() {
        return enabled;
    }

    public List<String> getConfigFileNames() {
        return configFileNames;
    }
}
