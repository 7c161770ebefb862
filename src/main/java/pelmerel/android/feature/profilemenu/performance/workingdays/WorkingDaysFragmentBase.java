/*
 * Gives WorkingDaysFragment a Hilt-wrapped context and injects its members once, on first attach.
 * Each onAttach overload runs ensureContextWrapper and then inject. inject reaches
 * WorkingDaysFragmentEntryPoint through the component that componentManager builds lazily, and
 * getContext and onGetLayoutInflater give out wrapped contexts.
 */
package pelmerel.android.feature.profilemenu.performance.workingdays;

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
 * Hilt base class that wraps the fragment context and injects {@link WorkingDaysFragment} once it is attached.
 */
public abstract class WorkingDaysFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Written once under the lock, and volatile so that the unlocked check in componentManager sees
   * that write from other threads.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object lock = new Object();

  /**
   * Raised before injectWorkingDaysFragment runs and never lowered, so any call to inject after
   * the first does nothing.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // A cheap unlocked check comes first. The repeat inside the lock stops a second manager being
    // made when two threads race.
    if (cachedComponentManager == null) {
      synchronized (lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((WorkingDaysFragmentEntryPoint) generatedComponent()).injectWorkingDaysFragment(
          UnsafeCasts.<WorkingDaysFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null while the fragment has no context, before the first attach or after detach.
    if (super.getContext() == null) {
      return null;
    }
    // Only reached with a non-null base context, so here the wrapper is never built around null.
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
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // Builds a new wrapper on each call around the inflater's own context.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A first attach passes since no wrapper exists yet, while a later attach to another activity
    // fails this check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
