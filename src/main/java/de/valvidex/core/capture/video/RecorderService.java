/*
 * A started foreground service that records the screen into an MP4 file. onStartCommand first
 * moves to the foreground with a low-importance notification. It then reads the screen-capture
 * permission result from the "resultCode" and "resultIntent" extras and prepares a MediaRecorder
 * fed from a surface. Finally it mirrors the display into that surface through a virtual display.
 * The recorder, display and projection stay in fields until release, which runs on failure and
 * from onDestroy.
 */
package de.valvidex.core.capture.video;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;

import java.io.File;

/**
 * Records the screen while the selfie is taken: started with the screen capture permission
 * ("resultCode", "resultIntent"), it writes the video file until the service is stopped.
 */
public class RecorderService extends Service {
    private static final String CHANNEL = "ident_recording";
    private MediaProjection projection;
    private MediaRecorder recorder;
    private VirtualDisplay display;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started and stopped.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Recording", NotificationManager.IMPORTANCE_LOW));
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, CHANNEL) : new Notification.Builder(this);
        Notification notification = builder
                .setSmallIcon(android.R.drawable.presence_video_online)
                .setContentTitle("Recording")
                .build();
        // Going to the foreground comes before the projection is requested, because recent Android
        // versions require a running foreground service for media projection.
        startForeground(1, notification);
        // A null intent yields no permission data and a result code of 0, so the check below stops
        // the service.
        Intent data = intent == null ? null : intent.getParcelableExtra("resultIntent");
        int resultCode = intent == null ? 0 : intent.getIntExtra("resultCode", 0);
        // VideoFileFactory gives null when the app has no storage directory, which also ends the
        // service below.
        File file = new VideoFileFactory(this).videoFile;
        MediaProjectionManager projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (data == null || file == null || projectionManager == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        try {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, then output format, then encoder, size and
            // rate, then prepare. prepare must run before getSurface so the virtual display has a
            // surface to draw into.
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // The video matches the screen in pixels, so a 1080x2340 display gives a 1080x2340
            // video at 30 frames per second.
            recorder.setVideoSize(metrics.widthPixels, metrics.heightPixels);
            recorder.setVideoFrameRate(30);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            projection = projectionManager.getMediaProjection(resultCode, data);
            display = projection.createVirtualDisplay(CHANNEL, metrics.widthPixels, metrics.heightPixels,
                    metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
            recorder.start();
        } catch (Exception e) {
            release();
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    /**
     * Releases the recorder, then the virtual display, then the projection. Each field is set to
     * null, so a second call does nothing, for example onDestroy after a failed start.
     */
    private void release() {
        if (recorder != null) {
            try {
                // stop throws a RuntimeException when the recorder never started or captured no
                // valid data. The exception is caught so that the release steps still run.
                recorder.stop();
            } catch (RuntimeException ignored) {
            }
            recorder.release();
            recorder = null;
        }
        if (display != null) {
            display.release();
            display = null;
        }
        if (projection != null) {
            projection.stop();
            projection = null;
        }
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }
}
