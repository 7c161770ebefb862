/*
 * Connects the email edit fragment to a Hilt fragment component. Attaching wraps the host context,
 * builds a FragmentComponentManager on demand, and injects EmailEditFragment once through
 * EmailEditInjector. getContext and onGetLayoutInflater hand out wrapped contexts so lookups reach
 * the fragment component. ViewModels go through Hilt's fragment factory. The order is fixed:
 * super.onAttach first, then the wrapper, then inject, since inject needs an attached fragment to
 * obtain its component.
 */
package pelmerel.android.feature.registration.emailverification.edit;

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

public abstract class EmailEditBaseFragment extends TrackedFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile and filled once under componentManagerLock, so concurrent readers never see a
   * half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Kept once created. onAttach(Activity) uses it to detect a reattach to a different activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Guards inject, since each attach reaches it from both onAttach overloads.
   */
  private boolean injected = false;

  /**
   * Uses super.getContext because the overridden getContext calls this method and would recurse.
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
        // Rechecked under the lock so that only one of two racing callers creates the manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a failed injection is not attempted again on the next
      // attach.
      injected = true;
      ((EmailEditInjector) generatedComponent()).inject(UnsafeCasts.<EmailEditFragment>unsafeCast(this));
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
    // After super.onAttach the superclass context exists, so the wrapper is built around a
    // non-null context.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapped for this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet or when the wrapper's activity is the one now attaching.
    // Fails for a fragment moved to a new activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Hook called at most once per fragment by componentManager.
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
    // Hilt's fragment factory falls back to the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
