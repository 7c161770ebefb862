/*
 * Waits for the activity's WebSocket to drain its outgoing queue before it cancels the session
 * with the pending message. Each timer finishes after 500 ms. If data is still queued at the first
 * expiry, it sets activityFlag and starts a fresh RetryTimer stored as abortWatchdog. The next
 * expiry cancels regardless, so cancelling waits at most one extra round, or none if activityFlag
 * was already set.
 */
package de.valvidex.core.ui;

import android.os.CountDownTimer;

import de.valvidex.core.network.WebSocketConnection;


public final class RetryTimer extends CountDownTimer {
    public final IDnowActivity activity;
    public final String pendingMessage;

    public RetryTimer(IDnowActivity activity, String pendingMessage) {
        super(500, 1000);
        this.activity = activity;
        this.pendingMessage = pendingMessage;
    }

    @Override
    public final void onFinish() {
        WebSocketConnection connection = this.activity.webSocketClient;
        long pending = 0;
        // With no connection the queue check is skipped and the flag check below decides, so
        // cancelling may still wait one more round.
        if (connection != null) {
            okhttp3.WebSocket webSocket = connection.socket;
            if (webSocket != null) {
                pending = webSocket.queueSize();
            }
            // A null socket leaves pending at 0 and counts as an empty queue, so the session is
            // cancelled at once.
            if (pending == 0) {
                this.activity.cancelSession(this.pendingMessage);
                return;
            }
        }
        IDnowActivity activity = this.activity;
        // activityFlag shows that the extra round has already run; it is not reset here.
        if (activity.activityFlag) {
            activity.cancelSession(this.pendingMessage);
            return;
        }
        // waits one more interval before cancelling
        activity.activityFlag = true;
        activity.abortWatchdog = new RetryTimer(activity, this.pendingMessage);
        this.activity.abortWatchdog.start();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
