/*
 * Stand-in for the GeniusScan SDK (document scanner and PDF generator; proprietary, served by no
 * registry). Only the members the app calls. The project holds no licence key, so the licence is
 * always refused and every scanning and PDF call refuses its work.
 */
package com.geniusscansdk.camera;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.geniusscansdk.core.GeniusScanSDK;

import java.io.File;

/**
 * The scanner's camera screen. Without a licence the camera does not start: initializeCamera and
 * takePicture report onCameraFailure to the host and take no picture.
 */
public class ScanFragment extends Fragment {

    /** Implemented by the host activity. */
    public interface CameraCallbackProvider {
        CameraManager.Callback getCameraManagerCallback();
    }

    private boolean realTimeDetectionEnabled;
    private boolean previewAspectFill;
    private boolean autoTriggerAnimationEnabled;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void setRealTimeDetectionEnabled(boolean enabled) {
        realTimeDetectionEnabled = enabled;
    }

    public void setPreviewAspectFill(boolean aspectFill) {
        previewAspectFill = aspectFill;
    }

    public void setAutoTriggerAnimationEnabled(boolean enabled) {
        autoTriggerAnimationEnabled = enabled;
    }

    public void initializeCamera() {
        refuse();
    }

    public void takePicture(File outputFile) {
        refuse();
    }

    private void refuse() {
        CameraManager.Callback callback = callback();
        if (!GeniusScanSDK.isLicensed() && callback != null) {
            callback.onCameraFailure();
        }
    }

    @Nullable
    private CameraManager.Callback callback() {
        Context context = getContext();
        Object host = getActivity() != null ? getActivity() : context;
        return host instanceof CameraCallbackProvider
                ? ((CameraCallbackProvider) host).getCameraManagerCallback() : null;
    }
}
