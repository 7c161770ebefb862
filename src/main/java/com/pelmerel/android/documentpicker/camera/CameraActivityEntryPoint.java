/*
 * Hilt entry point in the activity component: BaseCameraActivity casts the generated component to
 * it and calls injectActivity to fill the camera activity's fields.
 */
package com.pelmerel.android.documentpicker.camera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PelmerelCameraActivity.class
)
public interface CameraActivityEntryPoint {
  void injectActivity(PelmerelCameraActivity activity);
}
