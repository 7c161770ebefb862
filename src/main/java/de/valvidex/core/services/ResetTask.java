package de.valvidex.core.services;

import java.util.TimerTask;

/**
 * Ends an OCR capture that got no answer in time, so that the next frame starts a new one.
 */
public final class ResetTask extends TimerTask {
    public final ProgressRunnable owner;

    public ResetTask(ProgressRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.reset();
    }
}
