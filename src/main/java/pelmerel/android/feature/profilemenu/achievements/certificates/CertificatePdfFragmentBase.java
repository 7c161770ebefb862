/*
 * Connects a Mavericks fragment to Hilt for CertificatePdfFragment. On attach it wraps the host
 * context with this fragment and then injects the concrete fragment once through its entry point.
 * A FragmentComponentManager, created lazily under a lock, supplies the component. Wrapped
 * contexts back getContext and the layout inflater, and the ViewModel factory is extended for Hilt
 * view models.
 */
package pelmerel.android.feature.profilemenu.achievements.certificates;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.arch.app.BaseMavericksFragment;

public abstract class CertificatePdfFragmentBase extends BaseMavericksFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Never reset; both onAttach overloads funnel into injectIfNecessary, so injection happens at
   * most once.
   */
  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips locking after the first creation; the inner check under the lock keeps
    // racing threads from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Takes super.getContext(), because the overridden getContext calls this method and would
      // recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the injection call, so a failure there is not retried on a later
      // attach.
      injected = true;
      ((CertificatePdfFragmentEntryPoint) generatedComponent()).injectCertificatePdfFragment(UnsafeCasts.<CertificatePdfFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null while the fragment has no context, before the first attach or after detach.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    // Calls super first, so super.getContext() is available when the wrapper is created.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A null wrapper, as on the first attach, passes the check. Reattaching to an activity other
    // than the one the wrapper resolves to throws IllegalStateException.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory as the fallback for view models outside Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
