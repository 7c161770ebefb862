/*
 * Base for the task-feed fragment that attaches a Hilt fragment component to an Epoxy-backed
 * RecyclerIdEpoxyFragment. On attach it builds a context wrapper and injects TaskFeedFragment's
 * fields once through TaskFeedEntryPoint. getContext, the layout inflater and the ViewModel
 * factory are routed through that component. The component manager is created lazily under a lock
 * and reused for every lookup.
 */
package pelmerel.android.feature.feed.task;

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

public abstract class InjectableTaskFeedFragment<ControllerT extends EpoxyController> extends RecyclerIdEpoxyFragment<ControllerT>
    implements GeneratedComponentManagerHolder {
  /**
   * Kept for the fragment's lifetime; a second attach may only reuse it if the activity is
   * unchanged, as checked in onAttach(Activity).
   */
  private ContextWrapper contextWrapper;

  /**
   * Guards against injecting twice when both attach callbacks run, or when the fragment is
   * attached again.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    // Uses super.getContext() since this class's getContext() depends on this method.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
    }
  }

  /**
   * Volatile is what lets the double-checked read in componentManager() skip the lock safely once
   * the field is set.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Injects this fragment's members only once, on the first attach.
  protected void inject() {
    if (!injected) {
      // The flag is set before the entry point is called, so a second call during or after
      // injection does nothing.
      injected = true;
      ((TaskFeedEntryPoint) generatedComponent()).inject(UnsafeCasts.<TaskFeedFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null while the fragment has no context, before the first attach or after detach.
    if (super.getContext() == null) {
      return null;
    }
    // Builds the wrapper on demand, so a caller that asks for the context before onAttach has
    // finished still gets the wrapped one.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    // Must precede initContextWrapper, since the wrapper is built from the base context that
    // super.onAttach sets.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater =
        super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Snapshot of the wrapper from any previous attach; null on the first attach, which satisfies
    // the check.
    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the default factory so that ViewModels can receive dependencies from the
    // component, with the base factory kept as a fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
