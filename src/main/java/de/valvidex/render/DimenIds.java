package de.valvidex.render;

import de.valvidex.R;

/**
 * Dimensions of the SDK screens.
 */
public final class DimenIds {
    public static final int popupOffset = R.dimen.idnow_popup_offset;

    private DimenIds() {
    }
}
