/*
 * Connects the first intro-step fragment, a TrackedFragment, to dependency injection. On attach it
 * wraps the host context, creates a single fragment-scoped component manager and injects the
 * fragment once through OnboardingIntroStep1FragmentEntryPoint. The wrapped context returned by
 * getContext and the layout inflater leads back to that component. View models come from a factory
 * tied to this fragment.
 */
package pelmerel.android.feature.onboarding.intro;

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

public abstract class OnboardingIntroStep1FragmentBase extends TrackedFragment implements GeneratedComponentManagerHolder {
  /**
   * Built from the host context on first use and kept; this class has no code that clears it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so a thread skipping the lock sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object lock = new Object();

  /**
   * Flipped before injecting, so the fields are filled at most once per instance.
   */
  private boolean injected = false;

  /**
   * Uses super.getContext() to avoid recursing through the overridden getContext.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Double-checked locking: the common path is lock-free, and createComponentManager is called
   * once.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (lock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager if needed.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The unchecked cast relies on this object actually being an OnboardingIntroStep1Fragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingIntroStep1FragmentEntryPoint) generatedComponent())
          .inject(UnsafeCasts.<OnboardingIntroStep1Fragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null while the fragment has no context, before the first attach or after detach.
    if (super.getContext() == null) {
      return null;
    }
    // The wrapper is created here if getContext is called before the attach callbacks.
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // New wrapper around the inherited inflater's context, so inflated views can resolve through
    // the fragment's component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(
            super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach passes with a null wrapper; a later one must come from the activity already
    // wrapped.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the inherited default factory along as the fallback delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
