/*
 * Runnable that sets the enabled state of the OCR result screen's ghost and primary buttons,
 * skipping either one that is still null.
 */
package de.valvidex.core.ui.main;

/**
 * Runnable that sets the buttons to enabled or disabled.
 */
public final class ButtonsEnabledRunnable implements Runnable {

    public final OcrResultFragment screen;
    public final boolean enabled;

    public ButtonsEnabledRunnable(OcrResultFragment screen, boolean enabled) {
        this.screen = screen;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        if (screen.ghostButton != null) {
            screen.ghostButton.setEnabled(enabled);
        }
        if (screen.primaryButton != null) {
            screen.primaryButton.setEnabled(enabled);
        }
    }
}
