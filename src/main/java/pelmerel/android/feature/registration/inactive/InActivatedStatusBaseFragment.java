/*
 * Provides Hilt fragment-component injection for InactivatedStatusFragment, with the
 * package-private constructor limiting subclasses to this package. Attaching runs super.onAttach,
 * then wraps the host context, then injects once through InActivatedStatusFragmentInjector, using
 * a FragmentComponentManager built lazily under a lock. getContext and onGetLayoutInflater return
 * wrapped contexts, so lookups made through them resolve in the fragment component. ViewModels are
 * created through Hilt's fragment factory. inject must follow super.onAttach, since obtaining the
 * component needs an attached fragment.
 */
package pelmerel.android.feature.registration.inactive;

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

/**
 * Base of InactivatedStatusFragment, built on BaseFragment; injects on attach and wraps the
 * context for the fragment component.
 */
public abstract class InActivatedStatusBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Assigned once inside the double-checked lock. Volatile so an unsynchronized reader sees either
   * null or a finished manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lazily created and kept. onAttach(Activity) checks that a later attach targets the same
   * activity it wraps.
   */
  private ContextWrapper contextWrapper;

  /**
   * Stops the second onAttach overload from injecting again within the same attach.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  InActivatedStatusBaseFragment() {
    super();
  }

  /**
   * Uses super.getContext, because the overridden getContext calls this method and would recurse
   * forever.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The repeated check under the lock lets only the first of two racing callers create the
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Flag set before the injector call, so if injection throws, the next attach does not retry
    // it.
    if (!injected) {
      injected = true;
      ((InActivatedStatusFragmentInjector) generatedComponent()).inject(UnsafeCasts.<InactivatedStatusFragment>unsafeCast(this));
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
    // The context set by super.onAttach is the base the wrapper is built on.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is re-wrapped so inflated views resolve against this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes when there is no wrapper yet or the wrapper's activity is the attaching one. Fails
    // once the fragment moves to a different activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Hook called at most once, by componentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory delegates to the superclass factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
