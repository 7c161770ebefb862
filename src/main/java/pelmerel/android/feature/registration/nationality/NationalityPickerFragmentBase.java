/*
 * Adds dependency injection and a component-aware context to NationalityPickerFragment on top of
 * TrackedViewFragment. Either onAttach overload wraps the host context once and then calls inject.
 * inject lazily builds a FragmentComponentManager, casts its component to
 * NationalityPickerEntryPoint and fills the fragment's fields, such as its navigator. getContext
 * and onGetLayoutInflater hand out wrapped contexts, so anything using them can reach this
 * fragment's component. Both attach paths share the injected flag and the cached wrapper, so
 * injection runs at most once per instance.
 */
package pelmerel.android.feature.registration.nationality;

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

import pelmerel.android.arch.mvrx.TrackedViewFragment;

public abstract class NationalityPickerFragmentBase extends TrackedViewFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach, or on the first getContext call that has a context, and then
   * kept, so every caller gets the same wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked first check in componentManager sees a fully built manager that
   * another thread wrote.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject to a single run per instance, even when both onAttach overloads fire or the
   * fragment is attached again.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while no manager exists, and the second check inside it stops two
    // racing threads from each creating a manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected void inject() {
    // The flag is set before the call, so an injection that throws is not attempted again; the
    // cast needs the component to implement NationalityPickerEntryPoint.
    if (!injected) {
      injected = true;
      ((NationalityPickerEntryPoint) generatedComponent()).inject(UnsafeCasts.<NationalityPickerFragment>unsafeCast(this));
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
    // The wrapper is made before injection, so getContext returns this same wrapper from then on.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Builds a new wrapper around the inflater's context on each call instead of reusing
    // contextWrapper, so views inflated with it can reach this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes when nothing is wrapped yet or when the cached wrapper leads back to this same
    // activity; attaching to a different activity fails here, because the wrapper and injected
    // fields still belong to the first host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Called at most once, from componentManager while it holds the lock.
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
    // ViewModels that the injection-aware factory does not handle fall back to the superclass
    // default factory passed in here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
