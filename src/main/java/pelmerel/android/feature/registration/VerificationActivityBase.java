/*
 * Hilt base for VerificationActivity, with a single no-arg constructor that registers a
 * context-available listener; the listener injects the activity once through
 * VerificationActivityEntryPoint. generatedComponent reads from an ActivityComponentManager
 * created lazily under double-checked locking. View models are created through Hilt's activity
 * factory.
 */
package pelmerel.android.feature.registration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.arch.ui.BaseActivity;

public abstract class VerificationActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * volatile, so a manager written inside the lock is fully visible to threads taking the unlocked
   * fast path.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private boolean injected = false;

  VerificationActivityBase() {
    // This is the only constructor, so every instance has the injection listener registered before
    // its context is available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    // Any call after the first injection does nothing.
    if (!injected) {
      injected = true;
      ((VerificationActivityEntryPoint) generatedComponent()).injectActivity((VerificationActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized(componentManagerLock) {
        // Tested again inside the lock, so concurrent first calls share a single manager.
        if (activityComponentManager == null) {      activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
