/*
 * Implements the flashlight click listener interface and keeps a reference to the document capture
 * fragment passed in.
 */
package de.valvidex.core.ui.main;

import de.valvidex.core.ui.component.IDnowLottieFlashLight;

public final class FlashLightBinder implements IDnowLottieFlashLight.FlashLightClickListener {
    public final DocumentCaptureFragment fragment;

    public FlashLightBinder(DocumentCaptureFragment fragment) {
        this.fragment = fragment;
    }
}
