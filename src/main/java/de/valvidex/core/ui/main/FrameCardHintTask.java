/*
 * A runnable that switches the capture screen between two states, each with its own hint text, and
 * then writes the chosen hint into the owner's hint label.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import de.valvidex.core.util.LocalizedStrings;

/**
 * Shows or hides the progress element and sets the matching hint label.
 */
public final class FrameCardHintTask implements Runnable {
    public final DocumentCaptureFragment owner;
    public final boolean showHeader;
    public FrameCardHintTask(DocumentCaptureFragment fragment, boolean showHeader) {
        this.owner = fragment;
        this.showHeader = showHeader;
    }
    @Override
    public final void run() {
        // The loading view always takes the opposite visibility to the progress bar: loading is
        // shown when showHeader is false, and the progress bar is shown when it is true.
        this.owner.setLoadingVisible(!showHeader);
        if (showHeader) {
            this.owner.progressBar.setVisibility(View.VISIBLE);
            this.owner.hintMessage = LocalizedStrings.get("idnow.platform.securityfeature.v5.header.step2");
        } else {
            this.owner.progressBar.setVisibility(View.GONE);
            // The popup message falls back to the given English text when no localized string
            // exists. The step-two header has no fallback.
            this.owner.hintMessage = LocalizedStrings.getOrDefault("idnow.platform.securityfeature.v5.popup.message", "Center card in frame");
        }
        // The hint is stored on the owner before it is displayed, so the field and the label
        // always hold the same text.
        this.owner.hintText.setText(this.owner.hintMessage);
    }
}
