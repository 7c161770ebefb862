/*
 * Hilt base class for the login fragment. It wraps the fragment's context in a Hilt context
 * wrapper, which is created once and then reused, and getContext returns that wrapper. Layout
 * inflaters are also built on a wrapper. The fragment is injected the first time either onAttach
 * overload runs. The component manager is created once with double-checked locking, and inject
 * casts its component to LoginFragmentEntryPoint, so the concrete subclass must be LoginFragment.
 */
package pelmerel.android.feature.login;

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

import pelmerel.android.arch.mvrx.TrackedViewFragment;

public abstract class LoginFragmentBase extends TrackedViewFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first need from the host context and kept afterwards. onAttach(Activity) compares
   * it with the new activity to detect attachment to a different host.
   */
  private ContextWrapper hiltContextWrapper;

  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (hiltContextWrapper == null) {
      // Requires super.getContext() to be non-null. getContext checks this first, and both
      // onAttach overloads call this only after super.onAttach has run.
      hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  /** Creates a new component manager {@link FragmentComponentManager}. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** This is safe to call multiple times and will only inject once. */
  protected void inject() {
    if (!injected) {
      // Set before the component call, so a second onAttach overload returns at once instead of
      // injecting twice.
      injected = true;
      ((LoginFragmentEntryPoint) generatedComponent()).inject(UnsafeCasts.<LoginFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null while the fragment has no context, before the first attach or after detach.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return hiltContextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps the inflater's context anew, so views it inflates see a Hilt-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),
        this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltContextWrapper;
    // True when no wrapper exists yet, or when the existing wrapper belongs to this same activity.
    // A wrapper left from a different activity fails the check.
    boolean hasWrapper = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(
        hasWrapper,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
