/*
 * Lets a tracked MvRx fragment take part in Hilt injection. On attach, it wraps the host context
 * and injects the fragment once through a component manager that it builds lazily. getContext and
 * onGetLayoutInflater hand out Hilt-wrapped contexts, so lookups and inflated views resolve
 * against the fragment component. The default view-model factory is also routed through Hilt. The
 * manager is created at most once under a lock, and a flag keeps repeated attaches from injecting
 * again.
 */
package pelmerel.android.feature.digitalsignature.congrats;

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

import pelmerel.android.arch.mvrx.TrackedFragment;

public abstract class InjectableMvRxFragment extends TrackedFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;
  /**
   * Volatile so that double-checked locking publishes a fully built manager to threads that skip
   * the lock.
   */
  private volatile FragmentComponentManager cachedComponentManager;
  private final Object componentLock = new Object();
  /**
   * Set before the inject call, so any later call to injectIfNeeded, including one made during
   * injection, does nothing.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext rather than getContext, because the override below calls back into
      // this method and would recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock, so two threads that both saw null still create only one
        // manager.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Injects this fragment through the generated Hilt component, at most once.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((DigitalSignatureCongratsInjector) generatedComponent())
          .inject((DigitalSignatureCongratsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context there is nothing to wrap, so this returns null, as an unattached
    // fragment does.
    if (super.getContext() == null) {
      // Returning early also leaves contextWrapper unset, so it is built later from a real host
      // context.
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the parent inflater so that views inflated for this fragment see a context bound to
    // its component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment reattached to a new activity would keep a wrapper tied to the old one;
    // this check fails in that case instead of reusing it.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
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
    // Hilt's factory is consulted first and falls back to the factory the superclass would have
    // used.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
