/*
 * Gson fills one intro slide from its JSON keys; when a key is absent, title and animation name
 * stay null and displayOrder stays 0.
 */
package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

/**
 * One slide of the intro screen.
 */
public class IDnowIntroItemData {
    @SerializedName("title")
    private String title;
    @SerializedName("lottieName")
    private String lottieName;
    @SerializedName("displayOrder")
    private int displayOrder;

    public String getTitle() {
        return title;
    }

    public String getLottieName() {
        return lottieName;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }
}
