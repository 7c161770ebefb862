/*
 * Hilt base class for the login activity. It lazily creates one component manager, exposes that
 * manager's component, and uses the component to inject the activity once the activity's context
 * becomes available. Both constructors register the listener that triggers injection. inject casts
 * the component to LoginActivityEntryPoint and passes this as a LoginActivity, so the concrete
 * subclass must be LoginActivity.
 */
package pelmerel.android.feature.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.arch.ui.BaseActivity;

public abstract class LoginActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lazy creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  LoginActivityBase() {
    _initHiltInternal();
  }

  LoginActivityBase(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
      // Injection waits until the activity has a context. Both constructors call this method, so
      // the listener is registered whichever one runs.
      addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          LoginActivityBase.this.inject();
        }
      });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        // Checked again inside the lock, so two threads that both pass the first check still
        // create only one manager.
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Creates a new component manager ({@link ActivityComponentManager}).
   *
   * <p>Override this method if you need to use a custom {@code ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's activity factory, so ViewModels obtained through
    // the default provider go through Hilt first.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** This is safe to call multiple times and will only inject once. */
  protected void inject() {
    if (!injected) {
      // Set before the component call, so any later call returns at once even if this call throws.
      injected = true;
      ((LoginActivityEntryPoint) generatedComponent()).inject(UnsafeCasts.<LoginActivity>unsafeCast(this));
    }
  }
}
