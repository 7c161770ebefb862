/*
 * Gives the onboarding overview fragment, a tracked Mavericks Epoxy fragment, Hilt field
 * injection. FragmentComponentManager wraps both the fragment's context and the inflaters from
 * onGetLayoutInflater. A single manager is created lazily under a lock and backs
 * generatedComponent(), and inject() casts that component to OnboardingOverviewFragmentEntryPoint
 * to fill the fields. Each onAttach overload wraps the context and then injects, and the injected
 * flag stops a second injection.
 */
package pelmerel.android.feature.onboarding.overview;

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

import pelmerel.android.arch.mvrx.TrackedMavericksEpoxyFragment;

public abstract class OnboardingOverviewFragmentBase<ControllerT extends com.airbnb.epoxy.EpoxyController> extends TrackedMavericksEpoxyFragment<ControllerT> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Double-checked locking on componentManagerLock creates it once; volatile publishes the built
   * manager to threads that never enter the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injectFragment runs, so if injection throws, a later attach does not retry it.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Injects the fragment's members once through its Hilt entry point.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingOverviewFragmentEntryPoint) generatedComponent()).injectFragment(UnsafeCasts.<OnboardingOverviewFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null while the fragment has no context, before the first attach or after detach.
    if (super.getContext() == null) {
      return null;
    }
    // Once created, the same wrapper is returned for the rest of the instance's life, even across
    // a reattach.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Re-attaching to a different activity trips this check, because the wrapper from the first
    // attach is still stored.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is used for ViewModels, and it receives the superclass factory to
    // delegate to.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
