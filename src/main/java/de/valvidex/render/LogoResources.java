package de.valvidex.render;

import de.valvidex.R;

/**
 * Logo shown on the bank transfer screen.
 */
public final class LogoResources {
    public static final int productLogo = R.drawable.idnow_product_logo;

    private LogoResources() {
    }
}
