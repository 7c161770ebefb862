/*
 * Base class that connects the document preview activity to Hilt's activity component. The
 * constructor registers a listener, so injection runs once a context is available.
 * generatedComponent() reads the component from a manager that is created lazily on first use.
 * inject() casts that component to DocumentPreviewActivityEntryPoint and passes this activity to
 * it. The injected flag limits this to one run per instance.
 */
package pelmerel.android.feature.documentmanager.preview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.arch.ui.BaseActivity;

public abstract class HiltDocumentPreviewActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  HiltDocumentPreviewActivity() {
    // Registering in the constructor means injection runs when ComponentActivity reports its
    // context, which happens before onCreate.
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // A second call does nothing, because the entry point must fill the fields only once per
    // activity.
    if (!injected) {
      injected = true;
      ((DocumentPreviewActivityEntryPoint) generatedComponent())
          .inject((DocumentPreviewActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets later calls skip the lock. The lock makes
    // concurrent first calls build a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private boolean injected = false;
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
   // Wraps the default factory, so that Hilt's factory can create ViewModels it knows about and
   // hand other requests to the default one.
   return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
