package de.valvidex.core.capture.video;

import java.io.File;

/**
 * One recording: its file, and whether it was completed. A failed recording drops its file.
 */
public final class VideoFile {
    public final File file;
    public boolean completed;

    public VideoFile(VideoFileFactory factory, String name) {
        File base = factory.videoFile;
        this.file = name == null || base == null ? base : new File(base.getParentFile(), name);
    }

    public void onError() {
        completed = false;
        if (file != null) {
            file.delete();
        }
    }
}
