/*
 * A DialogFragment base that sets up Hilt injection for TaskScannerNotScanDialogFragment. Either
 * onAttach overload wraps the host context through FragmentComponentManager, then calls inject3 on
 * NotScanFragmentInjector once. The component manager is created lazily under a lock and backs
 * generatedComponent. getContext and onGetLayoutInflater return the wrapped context. Default
 * ViewModel creation goes through Hilt's fragment factory, which falls back to the superclass
 * factory.
 */
package pelmerel.android.feature.feed.task.scanner.notscan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class NotScanBaseFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or getContext call that has a context, then reused for the life of
   * the instance.
   */
  private ContextWrapper contextWrapper;

  /**
   * Flipped to true before inject3 runs, so a second onAttach call never injects again.
   */
  private boolean componentInjected;

  NotScanBaseFragment() {
    super();
  }

  /**
   * Wraps the context before injecting, because injection reads this fragment's component.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  /**
   * Views inflated here see the wrapped, component-aware context rather than the plain host
   * context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
        super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Checks if a {@link ContextWrapper} is already available and if not adds one.
   */
  private void initContextWrapper(){
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null while the fragment has no context, before the first attach or after detach.
    if (super.getContext() == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * Passes while no wrapper exists yet; fails when a wrapper built earlier belongs to an activity
   * other than the one now attaching.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  /**
   * Inject the Fragment when the Fragment is first attached to an Activity or Context.
   */
  protected void injectIfNeeded() {
    // The cast assumes this instance is a TaskScannerNotScanDialogFragment, the only type that
    // inject3 accepts.
    if (!componentInjected) {
      componentInjected = true;
      ((NotScanFragmentInjector) generatedComponent())
          .inject3((TaskScannerNotScanDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Created lazily with double-checked locking
  private volatile FragmentComponentManager componentManagerInstance;
  private final Object componentLock = new Object();

  /**
   * Gets the component managed by this Fragment.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field together with the second null check inside the lock guarantees a single
    // manager, even when several threads race here.
    if (componentManagerInstance == null) {
      synchronized(componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    // Reached at most once per instance, through componentManager.
    return new FragmentComponentManager(this);
  }

  /** @see #componentManager */
  @Override
  public final Object generatedComponent() {
    // Creates the component manager on first use if no earlier call has done so.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
