/*
 * Hilt base for TrainingsEntryPointFragment. On attach it wraps the host context with
 * FragmentComponentManager, then injects the fragment once through its component, cast to
 * TrainingsEntryPointFragmentInjector. The component manager is built lazily under double-checked
 * locking and is shared by generatedComponent and inject. getContext and onGetLayoutInflater hand
 * out wrapped contexts instead of the host's. View models come from Hilt's fragment factory,
 * layered over the superclass factory.
 */
package pelmerel.android.feature.profilemenu.training.trainingEntryPoint;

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

public abstract class TrainingsEntryPointFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first need by ensureContextWrapper and reused after that; this class never clears it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Both onAttach overloads call inject, so this flag limits the injector to a single run.
   */
  private boolean injected = false;

  private final Object componentManagerLock = new Object();

  /**
   * volatile, so the unlocked null check in componentManager sees a manager that another thread
   * has fully published.
   */
  private volatile FragmentComponentManager fragmentComponentManager;

  TrainingsEntryPointFragmentBase() {
  }

  TrainingsEntryPointFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity, so re-attaching to
    // a different activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Null while the fragment has no context, before the first attach or after detach.
    if (super.getContext() == null) {
      return null;
    }
    // Built lazily here as well, so whichever of getContext or onAttach runs first creates the
    // wrapper.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a failing injection is not retried by a later call.
      injected = true;
      ((TrainingsEntryPointFragmentInjector) generatedComponent()).injectFragment((TrainingsEntryPointFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized(componentManagerLock) {
        // Checked again under the lock, so two threads that both saw null create only one manager.
        if (fragmentComponentManager == null) {      fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
