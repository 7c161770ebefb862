/*
 * Lets the onboarding intro web view fragment take Hilt field injection. FragmentComponentManager
 * wraps the fragment's context and every layout inflater it hands out. One manager is built lazily
 * and shared by componentManager() and generatedComponent(), and inject() casts that component to
 * OnboardingIntroWebViewFragmentEntryPoint to fill the fragment's fields. Both onAttach overloads
 * wrap the context before injecting, and the injected flag keeps injection to one run per
 * instance.
 */
package pelmerel.android.feature.onboarding.introwebview;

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

import pelmerel.android.arch.app.BaseFragment;

public abstract class OnboardingIntroWebViewFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Built at most once by componentManager(); volatile so a thread that skips the lock still sees
   * the finished manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Never reset, so a later attach of the same instance skips injection and keeps the values from
   * the first one.
   */
  private boolean injected = false;

  OnboardingIntroWebViewFragmentBase() {
  }

  OnboardingIntroWebViewFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is kept after detach; getContext() still returns null then, because it checks
      // the base context first.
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
      ((OnboardingIntroWebViewFragmentEntryPoint) generatedComponent()).injectFragment(UnsafeCasts.<OnboardingIntroWebViewFragment>unsafeCast(this));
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
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper left from an earlier attach whose activity differs from the new one fails this
    // check with IllegalStateException; a first attach passes because no wrapper exists yet.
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
    // Views inflated through this inflater get a context wrapped for this fragment, so they can
    // resolve its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
