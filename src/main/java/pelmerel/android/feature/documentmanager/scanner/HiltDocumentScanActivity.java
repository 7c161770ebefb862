/*
 * Base class that connects the document scan activity to Hilt's activity component. The
 * constructor registers a context listener that calls inject(). inject() casts
 * generatedComponent() to DocumentScanActivityEntryPoint and passes this activity to it, only once
 * per instance. generatedComponent() takes the component from a manager that is created lazily on
 * first use.
 */
package pelmerel.android.feature.documentmanager.scanner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.arch.ui.BaseActivity;

public abstract class HiltDocumentScanActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  HiltDocumentScanActivity() {
    // Adds the listener during construction, so injection happens as soon as ComponentActivity has
    // a context, before onCreate.
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DocumentScanActivityEntryPoint) generatedComponent())
          .inject((DocumentScanActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Lazy creation with double-checked locking. The volatile field makes the finished manager
    // visible to every thread without taking the lock.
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
   // Lets Hilt's activity factory create ViewModels it knows about and passes the rest to the
   // default factory.
   return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
