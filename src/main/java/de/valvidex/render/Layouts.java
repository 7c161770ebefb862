package de.valvidex.render;

import de.valvidex.R;

/**
 * Layouts of the activities that set their own content.
 */
public final class Layouts {
    public static final int emiratesCardInput = R.layout.idnow_emirates_card_input;

    private Layouts() {
    }
}
