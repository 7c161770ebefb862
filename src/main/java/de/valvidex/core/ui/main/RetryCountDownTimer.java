/*
 * Counts down the given milliseconds in one-second ticks, doing nothing on each tick, then
 * dismisses the failure screen through IdentFailureFragment's static listener.
 */
package de.valvidex.core.ui.main;

import android.os.CountDownTimer;

import de.valvidex.core.IDnowOrchestrator.OrchestratorCallback;

/**
 * Timer that dismisses the failure screen when it finishes.
 */
public final class RetryCountDownTimer extends CountDownTimer {
    public RetryCountDownTimer(long initialDelay) {
        super(initialDelay, 1000L);
    }

    @Override
    public final void onFinish() {
        ((OrchestratorCallback) IdentFailureFragment.abortListener).onFailureDismissed();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
