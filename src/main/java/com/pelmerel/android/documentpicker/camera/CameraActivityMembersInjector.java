/*
 * Fills the camera activity's injected fileHelper field: injectMembers asks the provider for a
 * FileHelper on each call and writes it through the static injectFileHelper.
 */
package com.pelmerel.android.documentpicker.camera;

import com.pelmerel.android.documentpicker.FileHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CameraActivityMembersInjector implements MembersInjector<PelmerelCameraActivity> {
  /**
   * Queried on every injectMembers call, so the provider, not this class, decides whether the
   * FileHelper is shared.
   */
  private final Provider<FileHelper> fileHelperProvider;

  public CameraActivityMembersInjector(Provider<FileHelper> fileHelperProvider) {
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public void injectMembers(PelmerelCameraActivity instance) {
    injectFileHelper(instance, fileHelperProvider.get());
  }

  @InjectedFieldSignature("com.pelmerel.android.documentpicker.camera.PelmerelCameraActivity.fileHelper")
  public static void injectFileHelper(PelmerelCameraActivity instance, FileHelper fileHelper) {
    instance.fileHelper = fileHelper;
  }
}
