/*
 * On each tick, sends the session's front frame to the server, but only while the owning timer
 * state is running, not stopped and connected. With retries enabled the JPEG is built and sent on
 * the tick thread; otherwise a new capture thread is started for each tick.
 */
package de.valvidex.core.services;

import de.valvidex.core.util.Quadrilateral;
import de.valvidex.core.util.SdkConfig;
import de.valvidex.core.util.TickSource;

/**
 * Listener for the tick source. Sends the current front frame to the server on each tick.
 */
public final class CaptureTimerListener implements TickSource.TickListener {
  /**
   * Shared state whose flags, connection and session are read on every tick.
   */
  public final TimerState owner;

  public CaptureTimerListener(TimerState ticker) {
    this.owner = ticker;
  }

  @Override
  public void onTick() {
    if (!owner.stopped && owner.running && owner.connection.connected) {
      if (SdkConfig.getInstance().isRetryEnabled()) {
        byte[] jpegData = owner.session.jpegFor(owner.sessionState, 30);
        Quadrilateral coordinates = owner.session.frontCropHolder;

        // Corners are null when no front crop is stored; the timestamp is the send time in
        // milliseconds.
        owner.connection.sendFrame(owner.sessionState, jpegData,
                coordinates != null ? coordinates.toCorners() : null,
                owner.connection.nextRequestId(),
                System.currentTimeMillis());
      } else {
        Thread captureTask;
        // Run the capture process on a separate thread.
        captureTask =
                new Thread(owner.new CaptureTask(
                        owner.session.currentFrontFrame(),
                        owner.connection.nextRequestId(),
                        owner.session.frontCropHolder));
        // The frame, request id and crop were read on the tick thread when the task was built, so
        // each thread works with the values from its own tick.
        captureTask.start();
      }
    }
  }

  /**
   * Timed ticks do nothing; only the plain onTick sends.
   */
  @Override public void onTick(long ms) {}
}
