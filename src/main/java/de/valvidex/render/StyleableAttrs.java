package de.valvidex.render;

import de.valvidex.R;

/**
 * Attributes the SDK buttons read from their layout.
 */
public final class StyleableAttrs {
    public static final int[] buttonAttrs = R.styleable.IdnowButton;

    private StyleableAttrs() {
    }
}
