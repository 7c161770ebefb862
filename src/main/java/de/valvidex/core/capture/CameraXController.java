package de.valvidex.core.capture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.widget.Toast;

import androidx.camera.core.f1;
import androidx.camera.core.k;
import androidx.camera.core.l0;
import androidx.camera.core.r;
import androidx.camera.core.s;
import androidx.camera.core.y1;
import androidx.camera.lifecycle.e;
import androidx.camera.video.d1;
import androidx.camera.video.i1;
import androidx.camera.video.n0;
import androidx.camera.video.p;
import androidx.camera.video.v;
import androidx.camera.video.w;
import androidx.camera.video.w0;
import androidx.camera.video.x0;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.q;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.capture.video.VideoFile;
import de.valvidex.core.capture.video.VideoFileFactory;
import de.valvidex.core.data.BitmapWrapper;
import de.valvidex.core.data.CaptureRequest;
import de.valvidex.core.data.DocumentStore;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.data.SecurityFrameCallback;
import de.valvidex.core.data.rest.IDnowRecording;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.main.AdditionalDocumentFragment;
import de.valvidex.core.ui.main.LivenessCaptureFragment;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.SdkConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * CameraX implementation of the camera controller supporting preview together with
 * image analysis, image capture or video capture.
 */
public final class CameraXController extends CameraController implements FrameHandler.FrameListener {
    /**
     * Target resolution for image capture and image analysis. The preview is configured by aspect
     * ratio instead.
     */
    public static final Size PREVIEW_SIZE = new Size(1280, 720);

    /**
     * Follows the observed camera state: true after OPEN, false after CLOSED, unchanged for other
     * states.
     */
    public final AtomicBoolean cameraOpen = new AtomicBoolean(false);
    public final PreviewView previewView;
    public final q lifecycleOwner;
    public final CaptureSettings settings;
    public final FrameHandler frameHandler;
    /**
     * Read once at construction. ImageAnalyzer adds it to lastFrameTimeMillis to space out
     * analysed frames.
     */
    public final long clockOffsetMillis;
    public final DisplayManager displayManager;
    public final int displayId;
    public final Display display;
    public final ExecutorService executor;
    public Activity activity;
    public VideoFile recordingFile;
    public w0 recording;
    public e cameraProvider;
    public int lensFacing = 1;
    public l0 imageAnalysis;
    public f1 imageCapture;
    public d1<n0> videoCapture;
    public k camera;
    public boolean useVideoCapture = false;
    public FrameHandler.FrameAnalyzer frameProcessor;
    public boolean useImageCapture;
    /**
     * Keeps the target rotation of image capture and analysis matched to the default display.
     * Changes on other displays are ignored.
     */
    public final DisplayManager.DisplayListener displayListener = new DisplayManager.DisplayListener() {
        @Override
        public final void onDisplayAdded(int displayId) {
        }

        @Override
        public final void onDisplayChanged(int displayId) {
            if (displayId == CameraXController.this.displayId && CameraXController.this.display != null) {
                if (CameraXController.this.imageCapture != null) {
                    CameraXController.this.imageCapture.A0(CameraXController.this.display.getRotation());
                }
                if (CameraXController.this.imageAnalysis != null) {
                    CameraXController.this.imageAnalysis.a0(CameraXController.this.display.getRotation());
                }
            }
        }

        @Override
        public final void onDisplayRemoved(int displayId) {
        }
    };
    /**
     * Starts at -2, which makes ImageAnalyzer drop every frame. -1 lets all frames pass.
     */
    public long lastFrameTimeMillis = -2;

    /**
     * The display listener is registered immediately with a null handler, so it runs on the
     * calling thread's looper. release() must be called to unregister it and shut the executor
     * down.
     */
    public CameraXController(q lifecycleOwner, Activity activity, PreviewView previewView, CaptureSettings settings) {
        this.clockOffsetMillis = SdkConfig.getInstance().getTimeoutMillis();
        this.displayManager = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
        // A single thread serialises image analysis and video record events.
        this.executor = Executors.newSingleThreadExecutor();
        this.displayManager.registerDisplayListener(this.displayListener, null);
        this.display = activity.getWindowManager().getDefaultDisplay();
        this.displayId = this.display.getDisplayId();
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        this.settings = settings;
        this.frameHandler = new FrameHandler(this, settings);
    }


    private void onCameraStateChanged(s cameraState) {
        switch (cameraState.d()) {
            case OPEN:
                cameraOpen.set(true);
                break;
            case CLOSED:
                cameraOpen.set(false);
                break;
            default:
                break;
        }
    }

    private void onVideoRecordEvent(i1 videoRecordEvent) {
        if (videoRecordEvent instanceof i1.c) {
        } else if (videoRecordEvent instanceof i1.b) {
        } else if (videoRecordEvent instanceof i1.a) {
            // A zero value marks the file completed; any other value goes to onError. A completed
            // file is deleted when no activity is current.
            if (((i1.a) videoRecordEvent).i() == 0) {
                recordingFile.completed = true;
                if (IDnowOrchestrator.getInstance().currentActivity == null) {
                    recordingFile.file.delete();
                }
            } else {
                recordingFile.onError();
            }
        }
        x0 recordingStats = videoRecordEvent.d();
        recordingStats.b();
        long durationMillis = recordingStats.c() / 1_000_000;

    }

    private void onCameraProviderReady(com.google.common.util.concurrent.a cameraProviderFuture) {
        try {
            cameraProvider = (e) cameraProviderFuture.get();
            // lensFacing takes the setting 1 when r.c is available, or 0 when r.b is available.
            // Any other case keeps the default 1.
            if (cameraProvider.h(r.c) && settings.lensFacing == 1) {
                lensFacing = this.settings.lensFacing;
            } else if (cameraProvider.h(r.b)) {
                if (settings.lensFacing == 0) {
                    lensFacing = this.settings.lensFacing;
                }
            }
            bindUseCases();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void showCaptureError() {
        Toast.makeText(activity,
                LocalizedStrings.get("idnow.platform.ocr.manual.camera.error", "Error taking picture. Please try again"),
                Toast.LENGTH_SHORT).show();

        // Resets whichever capture fragment is visible, checking liveness first. The listener and
        // its callback are cast to CaptureFlow and IDnowActivity.
        if (listener != null) {
            CaptureFlow.Callback callback = ((CaptureFlow) listener).callback;
            if (callback != null) {
                IDnowActivity activity = (IDnowActivity) callback;
                LivenessCaptureFragment frag = LivenessCaptureFragment.findInstance(activity);
                if (frag != null && frag.isVisible()) {
                    frag.hideLoading();
                    frag.captureButton.reset();
                } else {
                    AdditionalDocumentFragment frag2 =
                            AdditionalDocumentFragment.findFragment(activity);
                    if (frag2 != null && frag2.isVisible()) {
                        frag2.showLoading(false);
                        frag2.captureButton.reset();
                    }
                }
            }
        }
    }

    @Override
    public final void bindCamera(boolean useImageCapture, boolean useVideoCapture) {
        this.useImageCapture = useImageCapture;
        this.useVideoCapture = useVideoCapture;
        com.google.common.util.concurrent.a cameraProviderFuture = e.f(activity);
        // The provider future completes on the activity's main executor, and use cases are bound
        // there.
        cameraProviderFuture.j(() -> onCameraProviderReady(cameraProviderFuture), androidx.core.content.b.h(activity));
    }

    @SuppressLint("RestrictedApi")
    public final void bindUseCases() {
        // Does nothing until the camera provider has been obtained.
        if (cameraProvider == null) {
            return;
        }

        r cameraSelector =
                new r.a().d(lensFacing).b();

        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);

        // Determine the closest aspect ratio for the current metrics (0: 4:3, 1: 16:9)
        int aspectRatio = 0;
        // Picks the ratio closer to the screen's long/short ratio. For example, 2400x1080 gives
        // 2.22, which is nearer 16:9 than 4:3, so 1 is chosen.
        double previewRatio = (double) Math.max(metrics.widthPixels, metrics.heightPixels)
                / Math.min(metrics.widthPixels, metrics.heightPixels);
        if (Math.abs(previewRatio - 4.0 / 3.0) > Math.abs(previewRatio - 16.0 / 9.0)) {
            aspectRatio = 1;
        }
        int rotation = display.getRotation();
        // The rotation is stored in the settings, so later consumers see the rotation used at
        // binding.
        settings.rotation = rotation;
        // Preview
        y1 preview = new y1.b().i(aspectRatio).b(rotation).e();
        cameraProvider.n();
        try {
            // Only one use case is bound next to the preview. Video capture wins over image
            // capture, and analysis is the fallback.
            if (useVideoCapture) {
                // Initialize video recorder
                videoCapture =
                        d1.i0(new n0.g().d(buildQualitySelector()).b());
                // A variable number of use-cases can use passed here - camera provides access to CameraControl & CameraInfo
                camera =
                        cameraProvider.e(lifecycleOwner,
                                cameraSelector, preview, videoCapture);
            } else if (useImageCapture) {
                // 35: ImageFormat.YUV_420_888
                imageCapture =
                        new f1.f().i(0).j(PREVIEW_SIZE).b(rotation).h(35).e();
                camera =
                        cameraProvider.e(lifecycleOwner,
                                cameraSelector, preview, imageCapture);
            } else {
                imageAnalysis =
                        new l0.c()
                                .i(PREVIEW_SIZE)
                                .b(rotation)
                                .h(0)
                                .j(1)
                                .e();

                imageAnalysis.Z(executor, frameHandler.new ImageAnalyzer());

                // A variable number of use-cases can use passed here - camera provides access to CameraControl & CameraInfo
                camera =
                        cameraProvider.e(lifecycleOwner,
                                cameraSelector, preview, imageAnalysis);
            }
            // The preview surface is attached only after the use cases are bound.
            preview.T(previewView.getSurfaceProvider());
            if (camera != null) {
                observeCameraState(camera.b());
            }
        } catch (Exception exc) {
        }
    }

    /**
     * Camera X implementation of on new frame available
     */
    public final void onFrameAvailable(CaptureRequest securityFrame, CaptureRequest captureRequest) {
        // In single-frame mode, the frame is stored in CaptureSession by session state,
        // compressed, and the additional-document step starts. Otherwise both frames are queued in
        // the store and processed.
        if (listener != null) {
            //WARNING
            // DO NOT MESS WITH THIS CHECK!!
            CaptureFlow captureFlow = (CaptureFlow) listener;
            SecurityFrameCallback securityFrameCallback = captureFlow.store.securityFrameCallback;
            if (securityFrameCallback != null) {
                securityFrameCallback.onSecurityFrameAvailable(securityFrame, captureRequest);
            }
            //END OF CHECK
            if (captureFlow.singleFrameMode) {
                // Only the two segmentation states record a frame here. Other states, or a null
                // state, leave the fields unchanged.
                CaptureSession frameSession = CaptureSession.getInstance();
                SessionState frameState = captureFlow.sessionState;
                if (frameState != null) {
                    switch (frameState) {
                        case FRONT_SEGMENTATION:
                            frameSession.frontFrame = captureRequest;
                            break;
                        case BACK_SEGMENTATION:
                            frameSession.backFrame = captureRequest;
                            break;
                        default:
                            break;
                    }
                }
                Context context = IDnowOrchestrator.getAppContext();
                if (context != null) {
                    ImageProcessor imageProcessor = new ImageProcessor(context);
                    int height = securityFrame.height;
                    int width = securityFrame.width;
                    BitmapWrapper bitmapWrapper = imageProcessor.toBitmap(securityFrame.data, height, width);
                    CaptureSession securityFrameSession = CaptureSession.getInstance();
                    SessionState securityFrameState = captureFlow.sessionState;
                    // A null state stores no security frame. Unlisted states go to the generic
                    // field.
                    if (securityFrameState != null) {
                        switch (securityFrameState) {
                            case FRONT_SEGMENTATION:
                                securityFrameSession.frontSecurityFrame = securityFrame;
                                break;
                            case BACK_SEGMENTATION:
                                securityFrameSession.backSecurityFrame = securityFrame;
                                break;
                            case FACE_FRONTAL_IMAGE_VERIFICATION:
                                securityFrameSession.faceSecurityFrame = securityFrame;
                                break;
                            default:
                                securityFrameSession.securityFrame = securityFrame;
                                break;
                        }
                    }
                    byte[] imageBytes = imageProcessor.toJpeg(bitmapWrapper, SdkConfig.getInstance().getQuality());
                    CaptureSession imageSession = CaptureSession.getInstance();
                    SessionState imageState = captureFlow.sessionState;
                    imageSession.imageWidth = width;
                    imageSession.imageHeight = height;
                    switch (imageState) {
                        case FRONT_SEGMENTATION:
                            imageSession.frontImage = imageBytes;
                            break;
                        case BACK_SEGMENTATION:
                            imageSession.backImage = imageBytes;
                            break;
                        case FACE_FRONTAL_IMAGE_VERIFICATION:
                            imageSession.faceImage = imageBytes;
                            break;
                        default:
                            imageSession.image = imageBytes;
                            break;
                    }
                    ((IDnowActivity) captureFlow.callback).startAdditionalDocumentCapture();
                }
            } else {
                // The outer lock keeps the two lists appended as a pair. Each list also keeps its
                // own lock for other users.
                synchronized (captureFlow.lock) {
                    DocumentStore store = captureFlow.store;
                    synchronized (store.securityFrameLock) {
                        store.securityFrames.add(securityFrame);
                    }
                    DocumentStore store2 = captureFlow.store;
                    synchronized (store2.frameLock) {
                        store2.frames.add(captureRequest);
                    }
                }
                // Frames are processed after all locks are released.
                captureFlow.store.processFrames();
            }
        }
    }

    /**
     * Accepts a quality whose size meets the recording minimums in either orientation. For
     * example, minimums of 1280x720 also accept 720x1280.
     */
    public final boolean supportsQuality(v quality) {
        boolean result = false;
        if (w.i(camera.b(), quality)) {
            Size qualitySize = w.g(camera.b(), quality);
            IDnowRecording cameraConfiguration = CaptureSession.getInstance().recording;
            if ((qualitySize.getWidth() >= cameraConfiguration.getMinWidth() &&
                    qualitySize.getHeight() >= cameraConfiguration.getMinHeight()) ||
                    //CHECKSTYLE:OFF
                    (qualitySize.getWidth() >= cameraConfiguration.getMinHeight() &&
                            qualitySize.getHeight() >= cameraConfiguration.getMinWidth())) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Cleaning up recording objects/executors/display listener
     */
    public final void release() {
        // After release, activity is null, so a later reportError fails inside its try and only
        // prints the exception.
        activity = null;
        executor.shutdown();
        displayManager.unregisterDisplayListener(displayListener);

        // An active recording is stopped and dropped, so no further events refer to it.
        if (recording != null) {
            recording.s();
            recording = null;
        }
    }

    /**
     * Candidates are added in this fixed order. v.f is always added last, even when
     * supportsQuality would reject it.
     */
    public final w buildQualitySelector() {
        ArrayList<v> supportedQualities = new ArrayList<>();
        if (supportsQuality(v.e)) {
            supportedQualities.add(v.e);
        }
        if (supportsQuality(v.a)) {
            supportedQualities.add(v.a);
        }
        if (supportsQuality(v.b)) {
            supportedQualities.add(v.b);
        }
        if (supportsQuality(v.c)) {
            supportedQualities.add(v.c);
        }
        if (supportsQuality(v.d)) {
            supportedQualities.add(v.d);
        }
        supportedQualities.add(v.f);
        return w.d(supportedQualities);
    }

    public final boolean isTorchEnabled() {
        // True only when a camera is bound and the reported torch value is 1.
        return this.camera != null
                && camera.b().h().f()
                != null && camera.b().h().f().intValue() == 1;
    }

    public final void reportError() {
        try {
            activity.runOnUiThread(this::showCaptureError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startRecording() {
        // No-op unless a video capture use case was bound.
        if (videoCapture == null) {
            return;
        }
        this.recordingFile = new VideoFile(new VideoFileFactory(IDnowOrchestrator.getAppContext()), null);
        File videoFile = new File(recordingFile.file.getAbsolutePath());
        p outputOptions =
                new p.a(videoFile).a();

        // Record events arrive on the executor, so onVideoRecordEvent runs off the UI thread.
        recording = videoCapture.Z().b0(IDnowOrchestrator.getAppContext(),
                                outputOptions).g(executor, this::onVideoRecordEvent);
    }

    public final void observeCameraState(androidx.camera.core.q cameraInfo) {
        // Camera state changes update cameraOpen for as long as the lifecycle owner allows.
        cameraInfo.c().i(lifecycleOwner, this::onCameraStateChanged);
    }
}
