/*
 * Connects the onboarding entry-point fragment to dependency injection. On attach it wraps the
 * host context, builds one fragment-scoped component manager and has that component fill the
 * fragment's fields through OnboardingEntryPointFragmentEntryPoint. Later calls to getContext and
 * the layout inflater hand out wrapped contexts, so lookups made from them reach the same
 * component. View models are created through a factory bound to this fragment.
 */
package pelmerel.android.feature.onboarding.entrypoint;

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

public abstract class OnboardingEntryPointFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built lazily from the unwrapped host context and then kept; nothing in this class clears it,
   * so it stays tied to the first host.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked first read in componentManager sees a fully built manager published
   * by another thread.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object lock = new Object();

  /**
   * Set before the inject call, so the fields are filled only once even if both onAttach overloads
   * run during one attach.
   */
  private boolean injected = false;

  /**
   * Constructs the {@link BaseFragment} without a content layout.
   */
  OnboardingEntryPointFragmentBase() {
    super();
  }

  /**
   * Constructs the {@link BaseFragment} using the R.layout id for the content view if
   * inflated.
   *
   * @param contentLayoutId The resource id of the content view (to be inflated).
   */
  OnboardingEntryPointFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Reads super.getContext() rather than the overridden getContext, which calls this method and
   * would recurse.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Double-checked locking: once the manager exists, callers read the volatile field without
   * taking the lock, and only the first callers synchronize, so createComponentManager runs once.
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
   * The cast assumes this instance is really an OnboardingEntryPointFragment, the only type the
   * entry-point interface accepts.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingEntryPointFragmentEntryPoint) generatedComponent())
          .inject(UnsafeCasts.<OnboardingEntryPointFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null while the fragment has no context, before the first attach or after detach.
    if (super.getContext() == null) {
      return null;
    }
    // Builds the wrapper on demand, so a caller that reaches here before the attach callbacks
    // still gets the wrapped form.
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
    // On a first attach the wrapper is still null and the check passes; on a later attach the
    // activity must match the one already wrapped.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Each inflater gets a new wrapper around the inherited inflater's context, so views inflated
   * with it can reach the fragment's component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(
            super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Hands the inherited default factory to the fragment-scoped factory as its delegate.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
