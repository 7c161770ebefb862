/*
 * Drives a progress bar during the front security-feature step from a worker thread, since it
 * sleeps between steps and posts all view work through runOnUiThread. Every 500 ms it shows the
 * elapsed keep-alive time, capped at the session timeout. When the state leaves
 * FRONT_SECURITY_FEATURE, the timer elapses or the service disappears, it reports the timeout and
 * switches the fragment to type 3. It then fills the bar by 500 every 500 ms. Finally, on the UI
 * thread, it posts the frame hint task, may send a reconnect request, and clears isRunning.
 */
package de.valvidex.core.ui.main;

import android.widget.ProgressBar;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.services.SessionDispatcher;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.util.InsightsTracker;

public final class ProgressPollingTask implements Runnable {

    public final DocumentCaptureFragment owner;

    public ProgressPollingTask(DocumentCaptureFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // while the fragment still holds its progressBar
        while (owner.progressBar != null) {
            // The loop ends when no service exists or its timer has elapsed.
            final SessionDispatcher service = IDnowOrchestrator.getInstance().service;
            if (service == null || service.isTimerElapsed()) {
                break;
            }
            SessionState sessionState = owner.sessionState;
            // A null state keeps the polling going; any state other than FRONT_SECURITY_FEATURE
            // ends it.
            if (sessionState != null && SessionState.FRONT_SECURITY_FEATURE != sessionState) {
                break;
            }
            if (owner.getActivity() == null) {
                // A detached fragment returns directly and skips all of the timeout handling
                // below.
                return;
            }

            // show elapsed keep-alive time as progress
            final SessionDispatcher currentService = IDnowOrchestrator.getInstance().service;
            // Falls back to -1 when no keep-alive start time exists, and ProgressBar clamps that
            // value to its minimum.
            final int progress;
            if (currentService != null
                    && currentService.keepAlive != null
                    && currentService.keepAlive.startTime != 0L) {
                // current elapsed time
                long position = currentService.keepAlive.lastTime - currentService.keepAlive.startTime;
                // For example, a start of 10000 and a last time of 14500 give a progress of 4500.
                progress = (int) position;
            } else {
                progress = -1;
            }

            owner.getActivity().runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ProgressBar progressBar = owner.progressBar;
                    if (progressBar != null) {
                        // Caps the progress at the timeout converted to milliseconds; a timeout of
                        // 30 caps it at 30000.
                        progressBar.setProgress(Math.min(progress, CaptureSession.getInstance().getTimeout() * 1000));
                    }
                }
            });
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (owner.getActivity() == null) {
            return;
        }
        owner.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                IDnowActivity activity = (IDnowActivity) owner.getActivity();
                if (activity != null) {
                    activity.onSecurityFeatureTimeout();
                }
                owner.fragmentType = 3;
                owner.showState(owner.sessionState, 3);
            }
        });

        // fill up the remaining progress
        ProgressBar fillBar;
        // Fills in steps of 500 per half second. For example, max 30000 and progress 27000 take
        // six steps, about three seconds.
        while ((fillBar = owner.progressBar) != null && fillBar.getProgress() < fillBar.getMax()) {
            if (fillBar != null) {
                fillBar.incrementProgressBy(500);
            }
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (owner.getActivity() == null) {
            return;
        }
        owner.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (owner.progressBar != null) {

                    if (owner.getActivity() != null) {
                        owner.getActivity().runOnUiThread(new FrameCardHintTask(owner, false));
                    }
                    // Sends a reconnect request only when a connection exists and isRunning is
                    // false, and isRunning is cleared afterwards either way.
                    if (IDnowOrchestrator.getInstance().connection != null && !owner.isRunning.get()) {
                        WebSocketConnection connection = IDnowOrchestrator.getInstance().connection;
                        InsightsTracker.recordEvent("RECONNECT*");
                        Thread.currentThread().getId();
                        connection.send(RequestFactory.createReconnectRequest(connection.nextRequestId(), connection.sessionId), null);
                    }
                    owner.isRunning.set(false);
                }
            }
        });
    }
}
