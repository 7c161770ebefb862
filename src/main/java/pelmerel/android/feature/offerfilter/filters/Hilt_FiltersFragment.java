package pelmerel.android.feature.offerfilter.filters;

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

import pelmerel.android.arch.mvrx.TrackedMavericksEpoxyFragment;

public abstract class Hilt_FiltersFragment<ControllerT extends EpoxyController> extends TrackedMavericksEpoxyFragment<ControllerT> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean injected;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Wraps super.getContext() at most once; later calls reuse the cached wrapper until this
   * instance is gone.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Gets the component manager for this fragment, creating it once under a lock.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager responsible for injection needs for the fragment. This
   * method can be overridden to provide a custom implementation.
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
    // The superclass factory is passed in as the fallback, so view models can still be built
    // through it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is set up before inject(), so any getContext() call during injection returns the
    // wrapper and not the raw host context.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped as well, so views inflated for this fragment get the
    // fragment's wrapper rather than the plain activity context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, /* fragment */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A cached ContextWrapper, if set, must belong to the same activity. The cached field is
    // checked rather than getContext() so that the wrapper is not created here.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Injects the member variables of the extending class, only once.
   */
  protected void inject() {
    // The flag is set before injecting, so attaching through both onAttach overloads injects only
    // once.
    if (!injected) {
      injected = true;
      ((FiltersFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<FiltersFragment>unsafeCast(this));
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
}
