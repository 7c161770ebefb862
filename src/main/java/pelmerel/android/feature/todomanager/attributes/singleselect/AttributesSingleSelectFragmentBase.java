/*
 * Supplies dependency injection for an Epoxy-based fragment subclass through a
 * FragmentComponentManager built on first use. On attach it wraps the host context and injects the
 * concrete AttributesSingleSelectFragment through AttributesSingleSelectFragmentEntryPoint. That
 * wrapper serves getContext and the layout inflater. View models are created by a factory layered
 * over the default one.
 */
package pelmerel.android.feature.todomanager.attributes.singleselect;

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

import pelmerel.android.arch.mvrx.TrackedRecyclerIdEpoxyFragment;

public abstract class AttributesSingleSelectFragmentBase<ControllerT extends EpoxyController>
    extends TrackedRecyclerIdEpoxyFragment<ControllerT> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the framework context and reused, so every getContext call while attached
   * returns this instance.
   */
  private ContextWrapper contextWrapper;

  private boolean injected;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile read avoids locking after setup, and rechecking
      // inside the lock keeps a second manager from replacing the first.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNeeded() {
    // Both onAttach overloads land here, so the flag stops a second injection; because it is set
    // first, a failed inject is not repeated.
    if (!injected) {
      injected = true;
      ((AttributesSingleSelectFragmentEntryPoint) generatedComponent()).inject(UnsafeCasts.<AttributesSingleSelectFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null while detached; no wrapper is created until a real context exists.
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
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater from super is rewrapped so inflated views get a context bound to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws if an existing wrapper belongs to an activity other than the one now attaching;
    // passes on first attach.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
  ) {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
