package de.valvidex.render;

import de.valvidex.R;

/**
 * Backgrounds of the SDK buttons: a selector of pressed and normal shapes.
 */
public final class Drawables {
    public static final int buttonBackground = R.drawable.idnow_button_background;

    private Drawables() {
    }
}
