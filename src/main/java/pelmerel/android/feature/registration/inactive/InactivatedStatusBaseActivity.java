/*
 * Injects InactivatedStatusActivity from a Hilt activity component. The constructor registers a
 * listener, and when the activity's context becomes available the listener calls inject. inject
 * obtains the component from a lazily built ActivityComponentManager and passes the activity to
 * InactivatedStatusActivityInjector once. ViewModels default to Hilt's activity factory, with the
 * superclass factory as delegate.
 */
package pelmerel.android.feature.registration.inactive;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.arch.ui.BaseActivity;

public abstract class InactivatedStatusBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created once under componentManagerLock. Volatile so the unlocked first check in
   * componentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  InactivatedStatusBaseActivity() {
    super();
    // Registered in the constructor so the listener exists before the context-available callback
    // fires, which is when injection happens.
    _initHiltInternal();
  }

  protected void inject() {
    // The flag, set before the injector call, keeps injection to a single run even if the callback
    // fires again.
    if (!injected) {
      injected = true;
      ((InactivatedStatusActivityInjector) generatedComponent()).inject(UnsafeCasts.<InactivatedStatusActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so that concurrent callers build only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Overridable hook that componentManager calls at most once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
