/*
 * Names three drawable resource ids from R; callers must resolve them through resources, and the
 * class is never instantiated.
 */
package de.valvidex.render;

import de.valvidex.R;

/**
 * Icons of the SDK screens.
 */
public final class DrawableIds {
    public static final int cancelIcon = R.drawable.idnow_cancel_icon;
    public static final int livenessArrowLeft = R.drawable.idnow_liveness_arrow_left;
    public static final int livenessArrowRight = R.drawable.idnow_liveness_arrow_right;

    private DrawableIds() {
    }
}
