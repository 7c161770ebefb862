/*
 * A Hilt-style activity base that injects SampleJobFeedEntryPoint members into the activity once.
 * Both constructors register a context-available callback that calls inject. inject gets the
 * component from the lazily created ActivityComponentManager. The manager is built at most once,
 * under double-checked locking. The default ViewModel factory is wrapped so that ViewModels are
 * created through Hilt's activity factory.
 */
package pelmerel.android.feature.samplejobs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.arch.ui.BaseActivity;

public abstract class SampleJobFeedActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the unlocked first null check in componentManager safely see a manager that
   * another thread has published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();
  /**
   * Guards inject so the members are injected once per instance, even if inject is called again.
   */
  private boolean injected = false;
  SampleJobFeedActivityBase() {
    _initHiltInternal();
  }

  SampleJobFeedActivityBase(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to the point when the activity's context becomes available, not run in
    // the constructor, because the component needs that context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the inject call, so a re-entrant call during injection is a no-op.
      injected = true;
      ((SampleJobFeedEntryPoint) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * A subclass may override this to supply another manager. It is called at most once, from
   * componentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the common path reads the volatile field without locking, and only
    // the first callers take componentLock and check again, so a single manager is created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory from the superclass is passed in as the fallback that Hilt's activity
    // factory wraps.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
