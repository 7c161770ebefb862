package de.valvidex.core.data;

import de.valvidex.core.processing.IDnowTracker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The frames of the session: the latest camera frames (input) and the frames kept for documents
 * (output), and the classified front and back of the document waiting for OCR.
 */
public final class DocumentStore {
    public final Object inputLock = new Object();
    public final Object outputLock = new Object();
    public final FrameCache inputBuffer = new FrameCache();
    public final FrameCache outputBuffer = new FrameCache();
    public OcrSlot frontSlot;
    public OcrSlot backSlot;
    public IDnowTracker tracker;
    public SecurityFrameCallback securityFrameCallback;
    private final Map<Integer, IDnowTracker> consumers = new ConcurrentHashMap<>();

    /**
     * Lets a tracker see each new camera frame; the slot keeps one tracker per kind.
     */
    public void register(int slot, IDnowTracker consumer) {
        if (consumer != null) {
            consumers.put(slot, consumer);
        }
    }

    /**
     * Hands the latest camera frame to the registered trackers.
     */
    public void processFrames() {
        CaptureRequest frame = getFrame(false);
        if (frame == null) {
            return;
        }
        for (IDnowTracker consumer : consumers.values()) {
            consumer.onFrame(frame);
        }
    }

    /**
     * The latest camera frame, or null before the first; kept in the history when asked.
     */
    public CaptureRequest getFrame(boolean keep) {
        synchronized (inputLock) {
            return inputBuffer.getLatest(keep);
        }
    }

    /**
     * Drops the kept camera frame with this timestamp.
     */
    public void releaseFrame(long timestamp) {
        synchronized (inputLock) {
            inputBuffer.removeByTimestamp(timestamp);
        }
    }

    /**
     * Keeps the camera frame with this timestamp as a captured document frame.
     */
    public void markCaptured(long timestamp) {
        CaptureRequest frame;
        synchronized (inputLock) {
            frame = inputBuffer.findByTimestamp(timestamp);
        }
        if (frame != null) {
            synchronized (outputLock) {
                outputBuffer.add(frame);
            }
        }
    }

    /**
     * Drops the document frame with this timestamp.
     */
    public void releaseDocument(long timestamp) {
        synchronized (outputLock) {
            outputBuffer.removeByTimestamp(timestamp);
        }
    }
}
