/*
 * Hilt base for RegistrationSuccessActivity, built like RegistrationActivityBase. A
 * context-available listener registered by both constructors performs one injection through
 * RegistrationSuccessActivityEntryPoint. The component comes from a lazily created
 * ActivityComponentManager, and view models use Hilt's activity factory.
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

public abstract class RegistrationSuccessActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile ActivityComponentManager activityComponentManager;

  /**
   * Set to true by the first inject call and never reset, so later context-available events skip
   * injection.
   */
  private boolean injected = false;

  RegistrationSuccessActivityBase() {
    _initHiltInternal();
  }

  RegistrationSuccessActivityBase(int contentLayoutId) {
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
    // Runs the injector only while the flag is false; the flag is set before the entry point call,
    // so even a throwing call is not repeated.
    if (!injected) {
      injected = true;
      ((RegistrationSuccessActivityEntryPoint) generatedComponent()).injectActivity((RegistrationSuccessActivity) UnsafeCasts.unsafeCast(this));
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
        // Null is checked again under componentManagerLock, because another thread may have
        // created the manager while this one waited.
        if (activityComponentManager == null) {      activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's activity factory as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
