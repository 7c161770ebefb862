/*
 * Keeps the most recent capture frames in a two-row buffer, plus a separate history of frames
 * picked out for later lookup. add fills the current row slot by slot and switches to the other
 * row once it is full. getLatest reads the slot just before position and can copy that frame into
 * the history, which findByTimestamp and removeByTimestamp then search. Only the history is
 * guarded by lock; the frame rows are written and read without it.
 */
package de.valvidex.core.data;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class FrameCache {
    // Two rows of frames that are filled alternately; position is the next free slot in the current row.
    public CaptureRequest[][] frames;
    /**
     * Frames that getLatest was asked to keep, oldest first; searched by timestamp and cut to half
     * its size once it grows past 50.
     */
    public ArrayList history;
    public int position;
    /**
     * Slots used per row; it must not exceed the row length of 3 built in the constructor, or add
     * would write past the array.
     */
    public int capacity;
    public int row;
    /**
     * Guards history only; each of the three history methods synchronizes on it.
     */
    public Object lock;

    public FrameCache() {
        // A two-dimensional newInstance builds a 2 by 3 array with every slot null, so getLatest
        // returns null until a frame lands in the slot it reads.
        this.frames = (CaptureRequest[][]) Array.newInstance(CaptureRequest.class, 2, 3);
        this.history = new ArrayList();
        this.position = 0;
        this.capacity = 3;
        this.row = 0;
        this.lock = new Object();
    }

    /**
     * Linear search that returns the first history entry with an exactly equal timestamp, or null
     * when none matches or the history is empty.
     */
    public final CaptureRequest findByTimestamp(long timestamp) {
        synchronized (this.lock) {
            for (int i = 0; i < this.history.size(); i++) {
                if (((CaptureRequest) this.history.get(i)).timestamp == timestamp) {
                    return (CaptureRequest) this.history.get(i);
                }
            }
            return null;
        }
    }

    /**
     * The newest-slot read happens outside the lock. With addToHistory false the frame is returned
     * without being recorded, but trimming still runs.
     */
    public final CaptureRequest getLatest(boolean addToHistory) {
        CaptureRequest[][] timelineFrames = frames;
        // When the current row is still empty, the newest frame is the last slot of the other row.
        CaptureRequest frame = timelineFrames[position == 0 ? (row == 0 ? 1 : 0) : row][position == 0 ? capacity - 1 : position - 1];
        if (frame == null) {
            return null;
        }
        synchronized (lock) {
            if (addToHistory) {
                history.add(frame);
            }
            // Trimming drops the older half: at 51 entries the first 25 are cleared, leaving 26.
            if (history.size() > 50) {
                history.subList(0, history.size() / 2).clear();
            }
            return frame;
        }
    }

    /**
     * When the row is full, the new row is restarted at slot 0; its other slots keep older frames
     * until they are overwritten.
     */
    public final void add(CaptureRequest captureRequest) {
        int i = position;
        if (i < capacity) {
            frames[this.row][this.position] = captureRequest;
            position = i + 1;
            return;
        }
        position = 0;
        int nextRow = this.row == 0 ? 1 : 0;
        row = nextRow;
        frames[nextRow][0] = captureRequest;
        position = 1;
    }

    /**
     * Removes only the first entry with a matching timestamp and does nothing when none matches.
     */
    public final void removeByTimestamp(long timestamp) {
        synchronized (this.lock) {
            for (int i = 0; i < this.history.size(); i++) {
                if (((CaptureRequest) this.history.get(i)).timestamp == timestamp) {
                    this.history.remove(i);
                    return;
                }
            }
        }
    }
}
