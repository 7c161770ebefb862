/*
 * Wires Hilt field injection into the camera activity. The constructor registers a
 * context-available listener, and when it fires, inject runs once: it fetches the generated
 * component through componentManager and hands the activity to CameraActivityEntryPoint.
 * componentManager builds the ActivityComponentManager lazily and caches it for later calls.
 */
package com.pelmerel.android.documentpicker.camera;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.arch.ui.BaseActivity;

/**
 * Hilt base for PelmerelCameraActivity. inject casts this to that class, so any other subclass would
 * fail there.
 */
public abstract class BaseCameraActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first check sees a fully built manager published by another
   * thread.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting so that a second context callback does not inject twice.
   */
  private boolean injected = false;

  BaseCameraActivity() {
    _initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CameraActivityEntryPoint) generatedComponent()).injectActivity((PelmerelCameraActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override public final ActivityComponentManager componentManager() {
    // Double check lock to reduce number of acquire lock
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * componentManager calls this at most once per instance; override it to supply another manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Lets Hilt-built view models receive their dependencies and passes all others to the super
   * factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
