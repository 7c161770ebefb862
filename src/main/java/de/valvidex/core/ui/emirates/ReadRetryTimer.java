/*
 * Delays the local cancel after an abort request, giving the websocket time to send it. After 500
 * ms it cancels the ident, unless the connection is missing or still has queued data. In that case
 * it starts one more timer, once per activity, through the activity's shared fields.
 */
package de.valvidex.core.ui.emirates;

import android.os.CountDownTimer;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.render.ViewIds;

public final class ReadRetryTimer extends CountDownTimer {

  public final IDnowEmiratesNfcActivity activity;
  public final String reason;

  @Override
  public final void onTick(long millisUntilFinished) {
  }

  /**
   * Callback fired when the time is up. While the connection is gone or still has queued
   * data, waits one more round before cancelling the ident.
   */
  @Override
  public final void onFinish() {
    WebSocketConnection connection = IDnowOrchestrator.getInstance().connection;
    // A non-null connection with a null socket counts as drained, so the ident is cancelled at
    // once.
    if (connection == null || (connection.socket != null && connection.socket.queueSize() != 0)) {
      if (!activity.retryUsed) {
        activity.retryUsed = true;
        activity.retryTimer = new ReadRetryTimer(activity, reason);
        activity.retryTimer.start();
        return;
      }
    }
    IDnowOrchestrator.getInstance().cancelIdent(reason);
    IDnowResult result = new IDnowResult(IDnowResult.ResultType.CANCELLED, reason);
    IDnowOrchestrator.getInstance().handleCancellation(activity, ViewIds.fragmentContainer, reason, result);
  }

  public ReadRetryTimer(IDnowEmiratesNfcActivity activity, String reason) {
    // Counts down 500 ms with a 1000 ms interval, so the countdown ends before any tick is due.
    super(500, 1000);
    this.activity = activity;
    this.reason = reason;
  }
}
