package com.facetec.sdk;

import android.graphics.Rect;

/*
 * Stand-in for the FaceTec SDK's cancel button customization (vendor liveness SDK, not served):
 * where the cancel button of the liveness screen sits and what it shows.
 */
public class FaceTecCancelButtonCustomization {
    public enum ButtonLocation {
        TOP_LEFT,
        TOP_RIGHT,
        DISABLED,
        CUSTOM
    }

    public int customImage;
    private ButtonLocation location = ButtonLocation.TOP_LEFT;
    private Rect customLocation;

    public void setLocation(ButtonLocation location) {
        this.location = location;
    }

    public void setCustomLocation(Rect customLocation) {
        this.customLocation = customLocation;
    }
}
