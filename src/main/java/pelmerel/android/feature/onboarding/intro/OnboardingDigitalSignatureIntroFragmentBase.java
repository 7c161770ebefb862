/*
 * Connects the digital-signature intro fragment, a TrackedFragment, to dependency injection. The
 * first attach wraps the host context, creates one fragment-scoped component manager and injects
 * the fragment once through OnboardingDigitalSignatureIntroFragmentEntryPoint. getContext and the
 * layout inflater return wrapped contexts that reach that component. View models come from a
 * factory bound to this fragment.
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

public abstract class OnboardingDigitalSignatureIntroFragmentBase extends TrackedFragment implements GeneratedComponentManagerHolder {
  /**
   * Derived once from the unwrapped host context and kept; this class never clears it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so the lock-free read in componentManager never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object lock = new Object();

  /**
   * Set before the injection call, so a repeated attach callback cannot inject the fields twice.
   */
  private boolean injected = false;

  /**
   * Reads super.getContext() because the overridden getContext would call back into this method
   * endlessly.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Double-checked locking: only the first callers synchronize, and createComponentManager runs a
   * single time.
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
   * The cast is sound only when this instance is an OnboardingDigitalSignatureIntroFragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingDigitalSignatureIntroFragmentEntryPoint) generatedComponent())
          .inject(UnsafeCasts.<OnboardingDigitalSignatureIntroFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null while the fragment has no context, before the first attach or after detach.
    if (super.getContext() == null) {
      return null;
    }
    // Creating the wrapper here covers callers that ask for the context before the attach
    // callbacks have run.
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
    // Wrapping the inherited inflater's context gives views inflated from it access to the
    // fragment's component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(
            super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on a first attach, while the wrapper is still null; afterwards the activity must be
    // the one already wrapped.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited default factory becomes the delegate of the fragment-bound factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
