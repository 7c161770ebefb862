/*
 * start resets any earlier run, records the start time and schedules a task on a new Timer. The
 * task runs at once and then every TICK_MILLIS, updating lastTime and calling
 * CaptureTimerListener.onTick. CaptureTask turns one frame into a JPEG at quality 30 and sends it
 * with its corners through the connection. handleResponse also refreshes lastTime, so lastTime
 * shows the latest tick or answer. reset stops the ticking.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.BitmapWrapper;
import de.valvidex.core.data.CaptureRequest;
import de.valvidex.core.data.FrameSource;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.processing.IDnowTrackerInterface;
import de.valvidex.core.util.Quadrilateral;
import de.valvidex.core.util.TimeSource;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CompletableFuture;

/**
 * The security feature step: while it runs, a frame of the document goes to the server on every
 * tick. It counts as done once it ran minDuration milliseconds.
 */
public final class TimerState implements DocumentManagerStrings {
    /**
     * Static and not final, so a change applies to every instance.
     */
    public static long minDuration = 3000;
    /**
     * Ticks fall at 0, 500 … 3000 ms, so a default run of minDuration sees 7 ticks.
     */
    public static final long TICK_MILLIS = 500;

    public final WebSocketConnection connection;
    public final IDnowTrackerInterface tracker;
    public final FrameSource frameSource;
    public final TimeSource clock;
    public final CaptureSession session = CaptureSession.getInstance();
    public SessionState sessionState;
    /**
     * Both flags are written by start and reset and are volatile, so other threads see the change.
     */
    public volatile boolean running;
    public volatile boolean stopped;
    public long startTime;
    /**
     * Updated by every tick and every response.
     */
    public long lastTime;
    public CompletableFuture<Void> result = CompletableFuture.completedFuture(null);
    private Timer timer;

    public TimerState(WebSocketConnection connection, IDnowTrackerInterface tracker, FrameSource frameSource,
                      TimeSource clock) {
        this.connection = connection;
        this.tracker = tracker;
        this.frameSource = frameSource;
        this.clock = clock;
    }

    /**
     * Sends one frame, its JPEG made off the ticking thread.
     */
    public final class CaptureTask implements Runnable {
        public final CaptureRequest frame;
        public final int requestId;
        public final Quadrilateral crop;

        public CaptureTask(CaptureRequest frame, int requestId, Quadrilateral crop) {
            this.frame = frame;
            this.requestId = requestId;
            this.crop = crop;
        }

        @Override
        public void run() {
            // A null frame sends nothing.
            if (frame == null) {
                return;
            }
            BitmapWrapper bitmap = ((ImageProcessor) frameSource).decode(frame.data, frame.width, frame.height);
            // Quality 30 is well below the 80 and 100 that the other steps use.
            byte[] jpeg = ((ImageProcessor) frameSource).toJpeg(bitmap, 30);
            // sessionState is read when the task runs, not when it is built, and the timestamp is
            // the send time, not the capture time.
            connection.sendFrame(sessionState, jpeg, crop == null ? null : crop.toCorners(), requestId, clock.now());
        }
    }

    @Override
    public void start(StateData data) {
        // This cancels the previous timer, so a repeated start does not leave a second one
        // ticking.
        reset();
        sessionState = data.state;
        startTime = clock.now();
        lastTime = startTime;
        running = true;
        stopped = false;
        CaptureTimerListener listener = new CaptureTimerListener(this);
        timer = new Timer("security-feature");
        // Delay 0 gives an immediate first tick, and a fixed rate makes later ticks catch up after
        // a delay.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                lastTime = clock.now();
                listener.onTick();
            }
        }, 0, TICK_MILLIS);
    }

    @Override
    public StateResponse handleResponse(WebSocketResponse response) {
        lastTime = clock.now();
        return new StateResponse<>(sessionState, response);
    }

    public void reset() {
        running = false;
        stopped = true;
        startTime = 0;
        lastTime = 0;
        if (timer != null) {
            // Cancelling stops future ticks, but a tick that is already running still finishes.
            timer.cancel();
            timer = null;
        }
    }
}
