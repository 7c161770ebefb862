package de.valvidex.core.data;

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
     * Drops the document frame with this timestamp.
     */
    public void releaseDocument(long timestamp) {
        synchronized (outputLock) {
            outputBuffer.removeByTimestamp(timestamp);
        }
    }
}
