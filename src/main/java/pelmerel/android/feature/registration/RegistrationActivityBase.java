/*
 * Hilt base for RegistrationActivity. Each constructor registers a context-available listener that
 * injects the activity once through its component, cast to RegistrationActivityEntryPoint. The
 * ActivityComponentManager behind generatedComponent is created lazily under double-checked
 * locking. View models come from Hilt's activity factory, wrapped around the superclass factory.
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

public abstract class RegistrationActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile ActivityComponentManager activityComponentManager;

  private boolean injected = false;

  RegistrationActivityBase() {
    // Registered from the constructor, so the listener is in place before the activity's context
    // becomes available and the listener fires.
    _initHiltInternal();
  }

  RegistrationActivityBase(int contentLayoutId) {
    super(contentLayoutId);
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
    if (!injected) {
      // The flag is set first, so a second context-available event or a failed injection never
      // runs the injector again.
      injected = true;
      ((RegistrationActivityEntryPoint) generatedComponent()).injectActivity((RegistrationActivity) UnsafeCasts.unsafeCast(this));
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
        // A second check inside the lock stops two threads that both saw null from building two
        // managers.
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
