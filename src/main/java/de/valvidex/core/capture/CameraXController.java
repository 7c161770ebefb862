/*
 * Drives a CameraX camera for the capture flow. bindCamera requests the camera provider
 * asynchronously; once it arrives on the main thread, a preview is bound together with exactly one
 * of video capture, image capture or image analysis. Analysis frames pass through FrameHandler and
 * come back into onFrameAvailable, which either writes the frame and a JPEG into the shared
 * CaptureSession singleton or queues both frames in the capture flow's document store. Recording
 * runs from startRecording on the single-thread executor, which release() shuts down either at
 * once or after the running recording finalizes.
 */
package de.valvidex.core.capture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.widget.Toast;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;
import androidx.camera.video.Recorder;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recording;
import androidx.camera.video.RecordingStats;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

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
     * Target resolution for both the image capture and the image analysis use cases; CameraX may
     * choose the closest supported size instead of exactly 1280x720.
     */
    public static final Size PREVIEW_SIZE = new Size(1280, 720);

    /**
     * Mirrors the camera state observed in onCameraStateChanged: true after OPEN, false after
     * CLOSED, and left as is for intermediate states such as OPENING or CLOSING.
     */
    public final AtomicBoolean cameraOpen = new AtomicBoolean(false);
    public final PreviewView previewView;
    public final LifecycleOwner lifecycleOwner;
    public final CaptureSettings settings;
    public final FrameHandler frameHandler;
    /**
     * Read once from SdkConfig at construction; ImageAnalyzer.analyze treats it as the interval
     * that must pass after lastFrameTimeMillis before another frame is accepted.
     */
    public final long clockOffsetMillis;
    public final DisplayManager displayManager;
    public final int displayId;
    public final Display display;
    public final ExecutorService executor;
    public Activity activity;
    public VideoFile recordingFile;
    public Recording recording;
    public ProcessCameraProvider cameraProvider;
    /**
     * CameraSelector lens facing, where 1 is back and 0 is front, matching the checks in
     * onCameraProviderReady. It defaults to back and is replaced only when the requested camera
     * exists.
     */
    public int lensFacing = 1;
    public ImageAnalysis imageAnalysis;
    public ImageCapture imageCapture;
    public VideoCapture<Recorder> videoCapture;
    public Camera camera;
    public boolean useVideoCapture = false;
    public FrameHandler.FrameAnalyzer frameProcessor;
    public boolean useImageCapture;
    public final DisplayManager.DisplayListener displayListener = new DisplayManager.DisplayListener() {
        @Override
        public final void onDisplayAdded(int displayId) {
        }

        @Override
        public final void onDisplayChanged(int displayId) {
            // Only the display captured in the constructor is tracked. The new rotation goes to
            // whichever still-capture or analysis use case is bound, so output frames follow the
            // device orientation; the preview keeps the rotation set in bindUseCases.
            if (displayId == CameraXController.this.displayId && CameraXController.this.display != null) {
                if (CameraXController.this.imageCapture != null) {
                    CameraXController.this.imageCapture.setTargetRotation(CameraXController.this.display.getRotation());
                }
                if (CameraXController.this.imageAnalysis != null) {
                    CameraXController.this.imageAnalysis.setTargetRotation(CameraXController.this.display.getRotation());
                }
            }
        }

        @Override
        public final void onDisplayRemoved(int displayId) {
        }
    };
    /**
     * Starts at -2, so no analysis frame is processed until this field is changed to -1 or to a
     * timestamp; ImageAnalyzer.analyze reads these values.
     */
    public long lastFrameTimeMillis = -2;

    public CameraXController(LifecycleOwner lifecycleOwner, Activity activity, PreviewView previewView, CaptureSettings settings) {
        this.clockOffsetMillis = SdkConfig.getInstance().getTimeoutMillis();
        this.displayManager = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
        // A single thread shared by the image analyzer and the recording event callback, so those
        // callbacks never run at the same time.
        this.executor = Executors.newSingleThreadExecutor();
        // With a null handler, display callbacks arrive on the constructing thread's looper;
        // release() unregisters the listener again.
        this.displayManager.registerDisplayListener(this.displayListener, null);
        this.display = activity.getWindowManager().getDefaultDisplay();
        this.displayId = this.display.getDisplayId();
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        this.settings = settings;
        // The handler keeps this controller as its FrameListener and casts it back to
        // CameraXController to deliver frames and errors.
        this.frameHandler = new FrameHandler(this, settings);
    }


    private void onCameraStateChanged(CameraState cameraState) {
        switch (cameraState.getType()) {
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

    /**
     * Runs on executor for every recording event, and only Finalize changes any state. The stats
     * read at the end are not stored anywhere.
     */
    private void onVideoRecordEvent(VideoRecordEvent videoRecordEvent) {
        if (videoRecordEvent instanceof VideoRecordEvent.Start) {
        } else if (videoRecordEvent instanceof VideoRecordEvent.Status) {
        } else if (videoRecordEvent instanceof VideoRecordEvent.Finalize) {
            // Error 0 is VideoRecordEvent.ERROR_NONE, so the file is marked complete. It is still
            // deleted when the orchestrator has no current activity.
            if (((VideoRecordEvent.Finalize) videoRecordEvent).getError() == 0) {
                recordingFile.completed = true;
                if (IDnowOrchestrator.getInstance().currentActivity == null) {
                    recordingFile.file.delete();
                }
            } else {
                recordingFile.onError();
            }
            // Clearing the reference tells a later release() that there is no recording left to
            // stop.
            recording = null;
            // After release() the executor was kept alive for this event; shut it down now.
            if (activity == null) {
                executor.shutdown();
            }
        }
        RecordingStats recordingStats = videoRecordEvent.getRecordingStats();
        recordingStats.getNumBytesRecorded();
        long durationMillis = recordingStats.getRecordedDurationNanos() / 1_000_000;

    }

    /**
     * Runs on the main executor after the provider future completes, so get() returns without
     * waiting. Any exception that escapes bindUseCases ends up here and is only printed.
     */
    private void onCameraProviderReady(com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        try {
            cameraProvider = cameraProviderFuture.get();
            // Example: a requested lensFacing of 0 on a device with both cameras skips the first
            // branch and switches to front. With 0 but no front camera, lensFacing stays 1 and the
            // back camera is used.
            if (cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) && settings.lensFacing == 1) {
                lensFacing = this.settings.lensFacing;
            } else if (cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)) {
                if (settings.lensFacing == 0) {
                    lensFacing = this.settings.lensFacing;
                }
            }
            bindUseCases();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Must run on the UI thread because it shows a toast and touches fragments; reportError posts
     * it there.
     */
    private void showCaptureError() {
        Toast.makeText(activity,
                LocalizedStrings.getOrDefault("idnow.platform.ocr.manual.camera.error", "Error taking picture. Please try again"),
                Toast.LENGTH_SHORT).show();

        // The listener is treated as a CaptureFlow whose callback is an IDnowActivity. The
        // liveness fragment is restored first; the additional-document fragment is restored only
        // when the liveness fragment is absent or hidden. Re-enabling the capture button lets the
        // user retry.
        if (listener != null) {
            CaptureFlow.Callback callback = ((CaptureFlow) listener).callback;
            if (callback != null) {
                IDnowActivity activity = (IDnowActivity) callback;
                LivenessCaptureFragment frag = LivenessCaptureFragment.findInstance(activity);
                if (frag != null && frag.isVisible()) {
                    frag.hideLoading();
                    frag.captureButton.enableButton();
                } else {
                    AdditionalDocumentFragment frag2 =
                            AdditionalDocumentFragment.findFragment(activity);
                    if (frag2 != null && frag2.isVisible()) {
                        frag2.setTrackingIndicator(false);
                        frag2.captureButton.enableButton();
                    }
                }
            }
        }
    }

    /**
     * Only records which use case to bind; binding happens later on the main thread, so camera and
     * the use-case fields may still be null when this returns.
     */
    @Override
    public final void bindCamera(boolean useImageCapture, boolean useVideoCapture) {
        this.useImageCapture = useImageCapture;
        this.useVideoCapture = useVideoCapture;
        com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(activity);
        // The listener runs on the main executor because CameraX requires bindToLifecycle and
        // unbindAll to be called on the main thread.
        cameraProviderFuture.addListener(() -> onCameraProviderReady(cameraProviderFuture), androidx.core.content.ContextCompat.getMainExecutor(activity));
    }

    @SuppressLint("RestrictedApi")
    public final void bindUseCases() {
        // Returns silently until the provider is available. Each later call rebinds everything
        // with the current flags and display rotation.
        if (cameraProvider == null) {
            return;
        }

        CameraSelector cameraSelector =
                new CameraSelector.Builder().requireLensFacing(lensFacing).build();

        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);

        // Determine the closest aspect ratio for the current metrics (0: 4:3, 1: 16:9)
        int aspectRatio = 0;
        // Example: a 1080x2340 display gives 2340/1080 ≈ 2.17, which is about 0.39 from 16:9 and
        // 0.83 from 4:3, so 16:9 is chosen. A 1536x2048 display is exactly 4:3 and keeps 0.
        double previewRatio = (double) Math.max(metrics.widthPixels, metrics.heightPixels)
                / Math.min(metrics.widthPixels, metrics.heightPixels);
        if (Math.abs(previewRatio - 4.0 / 3.0) > Math.abs(previewRatio - 16.0 / 9.0)) {
            aspectRatio = 1;
        }
        int rotation = display.getRotation();
        // The rotation is also written into the shared settings, so other holders of that object
        // see the orientation used for binding.
        settings.rotation = rotation;
        // Preview
        Preview preview = new Preview.Builder().setTargetAspectRatio(aspectRatio).setTargetRotation(rotation).build();
        // Everything previously bound to the lifecycle is removed first, so only one of the three
        // use-case sets is active at a time.
        cameraProvider.unbindAll();
        try {
            // Video wins over image capture, and image capture over analysis, when more than one
            // flag is set. The camera is first bound without use cases so that supportsQuality can
            // read its CameraInfo; without that bind, buildQualitySelector would dereference a
            // null camera the first time.
            if (useVideoCapture) {
                // Obtain the camera first so its info is available for the quality checks
                camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector);
                // Initialize video recorder
                videoCapture =
                        VideoCapture.withOutput(new Recorder.Builder().setQualitySelector(buildQualitySelector()).build());
                // A variable number of use-cases can use passed here - camera provides access to CameraControl & CameraInfo
                camera =
                        cameraProvider.bindToLifecycle(lifecycleOwner,
                                cameraSelector, preview, videoCapture);
            } else if (useImageCapture) {
                // 35: ImageFormat.YUV_420_888
                imageCapture =
                        new ImageCapture.Builder().setCaptureMode(0).setTargetResolution(PREVIEW_SIZE).setTargetRotation(rotation).setBufferFormat(35).build();
                // The capture use case uses maximize-quality mode (0) and YUV buffers, at the
                // fixed preview size and the current rotation.
                camera =
                        cameraProvider.bindToLifecycle(lifecycleOwner,
                                cameraSelector, preview, imageCapture);
            } else {
                // Backpressure strategy 0 keeps only the latest frame and drops frames while the
                // analyzer is busy. Output format 1 delivers YUV_420_888 images, the three-plane
                // layout that FrameHandler.processImage reads.
                imageAnalysis =
                        new ImageAnalysis.Builder()
                                .setTargetResolution(PREVIEW_SIZE)
                                .setTargetRotation(rotation)
                                .setBackpressureStrategy(0)
                                .setOutputImageFormat(1)
                                .build();

                // The analyzer runs on the single-thread executor, so analysis frames reach
                // onFrameAvailable off the main thread.
                imageAnalysis.setAnalyzer(executor, frameHandler.new ImageAnalyzer());

                // A variable number of use-cases can use passed here - camera provides access to CameraControl & CameraInfo
                camera =
                        cameraProvider.bindToLifecycle(lifecycleOwner,
                                cameraSelector, preview, imageAnalysis);
            }
            // Reached only when binding succeeded. An exception skips both the surface provider
            // and the state observer and goes to reportError.
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            if (camera != null) {
                observeCameraState(camera.getCameraInfo());
            }
        } catch (Exception exc) {
            reportError();
        }
    }

    /**
     * Camera X implementation of on new frame available
     */
    public final void onFrameAvailable(CaptureRequest securityFrame, CaptureRequest captureRequest) {
        // Each call brings two requests: securityFrame with the full YUV data, and captureRequest.
        // From image analysis, captureRequest is a luma-length copy; from bitmaps, it shares the
        // same YUV array. Nothing happens unless a CaptureFlow listener is set.
        if (listener != null) {
            //WARNING
            // DO NOT MESS WITH THIS CHECK!!
            CaptureFlow captureFlow = (CaptureFlow) listener;
            // The security-frame callback is notified before either storage path, so it sees every
            // frame whether or not singleFrameMode is on.
            SecurityFrameCallback securityFrameCallback = captureFlow.store.securityFrameCallback;
            if (securityFrameCallback != null) {
                securityFrameCallback.onSecurityFrameAvailable(securityFrame, captureRequest);
            }
            //END OF CHECK
            if (captureFlow.singleFrameMode) {
                // Single-frame mode keeps one frame per document side in the CaptureSession
                // singleton instead of queueing it, then hands over to additional document
                // capture.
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
                // Without an application context, the frame is neither encoded nor passed on to
                // additional document capture.
                Context context = IDnowOrchestrator.getAppContext();
                if (context != null) {
                    ImageProcessor imageProcessor = new ImageProcessor(context);
                    int height = securityFrame.height;
                    int width = securityFrame.width;
                    // decode takes height before width, the same order the CaptureRequest
                    // constructor uses in FrameHandler.
                    BitmapWrapper bitmapWrapper = imageProcessor.decode(securityFrame.data, height, width);
                    CaptureSession securityFrameSession = CaptureSession.getInstance();
                    SessionState securityFrameState = captureFlow.sessionState;
                    if (securityFrameState != null) {
                        switch (securityFrameState) {
                            case FRONT_SEGMENTATION:
                                securityFrameSession.frontFrame = securityFrame;
                                break;
                            case BACK_SEGMENTATION:
                                securityFrameSession.backFrame = securityFrame;
                                break;
                            case FACE_FRONTAL_IMAGE_VERIFICATION:
                                securityFrameSession.selfieFrame = securityFrame;
                                break;
                            default:
                                securityFrameSession.defaultFrame = securityFrame;
                                break;
                        }
                    }
                    // JPEG quality comes from SdkConfig; the width and height stored next are
                    // those of the security frame.
                    byte[] imageBytes = imageProcessor.toJpeg(bitmapWrapper, SdkConfig.getInstance().getQuality());
                    CaptureSession imageSession = CaptureSession.getInstance();
                    SessionState imageState = captureFlow.sessionState;
                    imageSession.frameWidth = width;
                    imageSession.frameHeight = height;
                    // A null session state stores the JPEG in defaultBytes, the same slot used for
                    // any state other than front, back or selfie.
                    if (imageState == null) {
                        imageSession.defaultBytes = imageBytes;
                    } else switch (imageState) {
                        case FRONT_SEGMENTATION:
                            imageSession.frontBytes = imageBytes;
                            break;
                        case BACK_SEGMENTATION:
                            imageSession.backBytes = imageBytes;
                            break;
                        case FACE_FRONTAL_IMAGE_VERIFICATION:
                            imageSession.selfieBytes = imageBytes;
                            break;
                        default:
                            imageSession.defaultBytes = imageBytes;
                            break;
                    }
                    ((IDnowActivity) captureFlow.callback).startAdditionalDocumentCapture();
                }
            } else {
                // Both buffers are appended while holding captureFlow.lock, so code synchronizing
                // on that lock sees the security frame and its capture request added as a pair.
                // Each list also has its own lock.
                synchronized (captureFlow.lock) {
                    DocumentStore store = captureFlow.store;
                    synchronized (store.outputLock) {
                        store.outputBuffer.add(securityFrame);
                    }
                    DocumentStore store2 = captureFlow.store;
                    synchronized (store2.inputLock) {
                        store2.inputBuffer.add(captureRequest);
                    }
                }
                // processFrames is called after all locks are released, on the calling thread,
                // which is the executor thread for image analysis.
                captureFlow.store.processFrames();
            }
        }
    }

    /**
     * Requires camera to be bound. A quality passes when its resolution meets the recording
     * minimum in either orientation. Example: with a minimum of 720x1280, HD at 1280x720 fails the
     * first test but passes the swapped one.
     */
    public final boolean supportsQuality(Quality quality) {
        boolean result = false;
        if (QualitySelector.isQualitySupported(camera.getCameraInfo(), quality)) {
            Size qualitySize = QualitySelector.getResolution(camera.getCameraInfo(), quality);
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
        // Nulling activity first is what the Finalize handler checks before shutting the executor
        // down. Afterwards, reportError throws inside its try block and shows nothing.
        activity = null;
        displayManager.unregisterDisplayListener(displayListener);

        // An active recording is stopped and dropped; the executor stays up until its finalize
        // event has been handled.
        if (recording != null) {
            // stop() finalizes asynchronously, and the Finalize event still needs executor; that
            // is why the executor is not shut down on this branch.
            recording.stop();
            recording = null;
        } else {
            executor.shutdown();
        }
    }

    /**
     * Candidates are added from lowest to highest, so the recorder takes the first listed quality
     * it supports. HIGHEST is always appended, so the list is never empty even when no quality
     * meets the minimum.
     */
    public final QualitySelector buildQualitySelector() {
        ArrayList<Quality> supportedQualities = new ArrayList<>();
        if (supportsQuality(Quality.LOWEST)) {
            supportedQualities.add(Quality.LOWEST);
        }
        if (supportsQuality(Quality.SD)) {
            supportedQualities.add(Quality.SD);
        }
        if (supportsQuality(Quality.HD)) {
            supportedQualities.add(Quality.HD);
        }
        if (supportsQuality(Quality.FHD)) {
            supportedQualities.add(Quality.FHD);
        }
        if (supportsQuality(Quality.UHD)) {
            supportedQualities.add(Quality.UHD);
        }
        supportedQualities.add(Quality.HIGHEST);
        return QualitySelector.fromOrderedList(supportedQualities);
    }

    /**
     * Torch value 1 is TorchState.ON. The LiveData value is null-checked because it can be unset
     * before the camera reports a state.
     */
    public final boolean isTorchEnabled() {
        return this.camera != null
                && camera.getCameraInfo().getTorchState().getValue()
                != null && camera.getCameraInfo().getTorchState().getValue().intValue() == 1;
    }

    /**
     * Can be called from the analyzer executor or from a capture callback, so the UI work is
     * posted to the main thread.
     */
    public final void reportError() {
        try {
            activity.runOnUiThread(this::showCaptureError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works only after a bind with useVideoCapture set; otherwise it returns without creating a
     * file.
     */
    public final void startRecording() {
        if (videoCapture == null) {
            return;
        }
        // Each call creates a new VideoFile, replacing the previous reference; its path becomes
        // the Recorder output file.
        this.recordingFile = new VideoFile(new VideoFileFactory(IDnowOrchestrator.getAppContext()), null);
        File videoFile = new File(recordingFile.file.getAbsolutePath());
        FileOutputOptions outputOptions =
                new FileOutputOptions.Builder(videoFile).build();

        // Events for this recording are delivered on executor to onVideoRecordEvent. The returned
        // Recording is kept so that release() can stop it.
        recording = videoCapture.getOutput().prepareRecording(IDnowOrchestrator.getAppContext(),
                                outputOptions).start(executor, this::onVideoRecordEvent);
    }

    /**
     * The observation is tied to lifecycleOwner and ends when that owner is destroyed;
     * bindUseCases adds a new observer on each successful bind.
     */
    public final void observeCameraState(androidx.camera.core.CameraInfo cameraInfo) {
        cameraInfo.getCameraState().observe(lifecycleOwner, this::onCameraStateChanged);
    }
}
