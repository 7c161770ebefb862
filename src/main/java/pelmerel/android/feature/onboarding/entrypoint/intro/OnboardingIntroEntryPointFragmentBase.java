/*
 * Connects the onboarding intro entry-point fragment to dependency injection. The first attach
 * wraps the host context, creates a single fragment-scoped component manager and asks its
 * component, through OnboardingIntroEntryPointFragmentEntryPoint, to fill the fragment's fields.
 * getContext and the layout inflater then hand out wrapped contexts that lead back to that
 * component. View models come from a factory bound to this fragment.
 */
package pelmerel.android.feature.onboarding.entrypoint.intro;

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

public abstract class OnboardingIntroEntryPointFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created from the raw host context on first need and reused afterwards; this class never resets
   * it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so a thread skipping the lock still sees a completely constructed manager.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object lock = new Object();

  /**
   * Flipped before injecting, so a second attach callback on the same instance does not inject
   * again.
   */
  private boolean injected = false;

  /**
   * Constructs the {@link BaseFragment} without a content layout.
   */
  OnboardingIntroEntryPointFragmentBase() {
    super();
  }

  /**
   * Constructs the {@link BaseFragment} using the R.layout id for the content view if
   * inflated.
   *
   * @param contentLayoutId The resource id of the content view (to be inflated).
   */
  OnboardingIntroEntryPointFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Must use super.getContext(): the overridden getContext calls back into this method.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Double-checked locking keeps the fast path lock-free and ensures createComponentManager is
   * called once per fragment.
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
   * The unchecked cast holds only when this object is an OnboardingIntroEntryPointFragment, the
   * type the entry-point method takes.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingIntroEntryPointFragmentEntryPoint) generatedComponent())
          .inject(UnsafeCasts.<OnboardingIntroEntryPointFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null while the fragment has no context, before the first attach or after detach.
    if (super.getContext() == null) {
      return null;
    }
    // The wrapper may be created here first when getContext is called before the attach callbacks
    // run.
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
    // The first attach passes because the wrapper is still null; a later attach must come from the
    // activity the wrapper already holds.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A fresh wrapper around the inherited inflater's context lets inflated views find the
    // fragment's component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(
            super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited default factory is passed in as the delegate of the fragment-scoped factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
