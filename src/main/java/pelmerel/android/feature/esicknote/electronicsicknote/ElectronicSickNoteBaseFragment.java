/*
 * Ties the electronic sick note fragment to a fragment-scoped Hilt component and fills its
 * injected fields the first time it is attached. The component manager is created lazily and then
 * cached. The host context, the layout inflater and the default view model factory are all
 * wrapped, so code that uses them reaches the same component. Both onAttach overloads build the
 * context wrapper before they inject.
 */
package pelmerel.android.feature.esicknote.electronicsicknote;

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

/**
 * Hilt base for {@link ElectronicSickNoteFragment}: wraps its context and injects its members on first attach.
 */
public abstract class ElectronicSickNoteBaseFragment<ControllerT extends EpoxyController> extends RecyclerIdEpoxyFragment<ControllerT> implements GeneratedComponentManagerHolder {
  /**
   * Built from the first non-null host context and never cleared here, so a later reattach keeps
   * the first wrapper.
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field: the outer check skips the lock once the
    // manager is set, and the inner check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectOnce() {
    if (!injected) {
      // Set before injecting, so a second attach call cannot inject again.
      injected = true;
      ((ElectronicSickNoteEntryPoint) generatedComponent()).inject((ElectronicSickNoteFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null instead of wrapping a missing context.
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
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails fast when the fragment is attached to a different activity than the one the cached
    // wrapper was built for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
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
    // Lets view models bound in the dependency graph be created for this fragment, and falls back
    // to the inherited factory for other classes.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
