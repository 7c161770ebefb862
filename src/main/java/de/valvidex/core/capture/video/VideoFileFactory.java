package de.valvidex.core.capture.video;

import android.content.Context;

import java.io.File;

/**
 * Where the session's video goes: a file in the app's own movie folder, or null when the device
 * offers no such storage.
 */
public final class VideoFileFactory {
    public final File videoFile;

    public VideoFileFactory(Context context) {
        File dir = context == null ? null : context.getExternalFilesDir("Movies");
        if (dir == null && context != null) {
            dir = context.getFilesDir();
        }
        videoFile = dir == null ? null : new File(dir, "ident_recording.mp4");
    }
}
