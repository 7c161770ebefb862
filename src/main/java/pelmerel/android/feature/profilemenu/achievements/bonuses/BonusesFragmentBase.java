/*
 * Connects a generic Epoxy recycler fragment to Hilt. Attaching wraps the host context with this
 * fragment and then injects the concrete BonusesFragment once through its entry point. The
 * component comes from a FragmentComponentManager that is created lazily and shared. The wrapped
 * context also backs getContext and the layout inflater, and the ViewModel factory is extended for
 * Hilt view models.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyController;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.arch.mvrx.RecyclerIdEpoxyFragment;

public abstract class BonusesFragmentBase <ControllerT extends EpoxyController>extends RecyclerIdEpoxyFragment<ControllerT> implements GeneratedComponentManagerHolder {
  /**
   * Created on first need from the host context and then reused; the activity check in
   * onAttach(Activity) compares against it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so the double-checked creation in componentManager safely publishes the manager
   * across threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against double injection, because both onAttach overloads reach injectIfNecessary; it
   * is never cleared.
   */
  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock after creation, and the inner one
    // prevents two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Reads super.getContext(), because the overridden getContext calls this method and would
      // loop.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set ahead of the call, so an injection that throws is not attempted again.
      injected = true;
      ((BonusesFragmentEntryPoint) generatedComponent()).injectBonusesFragment(UnsafeCasts.<BonusesFragment>unsafeCast(this));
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
    // Calls super first, so the raw context exists before the wrapper is made from it.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // On a first attach the wrapper is null and the check passes. A later attach to a different
    // activity than the one the wrapper resolves to throws IllegalStateException.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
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
    // The superclass factory stays the fallback for view models outside Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
