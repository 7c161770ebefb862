/*
 * A DialogFragment base that sets up Hilt injection for ManualScanDialogFragment. On either
 * onAttach overload, it wraps the host context with FragmentComponentManager and injects the
 * fragment once through ManualScanFragmentInjector. The component manager is built lazily on first
 * use, and generatedComponent reads from it. getContext and onGetLayoutInflater hand out the
 * wrapped context, so lookups and inflated views see the fragment's component. ViewModels are
 * created through Hilt's default fragment factory, which falls back to the superclass factory.
 */
package pelmerel.android.feature.feed.task.scanner.manualscan;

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

public abstract class ManualScanBaseFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once, on the first attach or getContext call that has a context, and reused after that.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set before the inject call, so injection happens at most once per instance even when both
   * onAttach overloads run.
   */
  private boolean componentInjected;

  ManualScanBaseFragment() {
    super();
  }

  /**
   * The wrapper must exist before injection, because the component that injectIfNeeded uses
   * belongs to this fragment.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  /**
   * Wraps the inflater's own context, so views inflated by this fragment resolve against the
   * fragment-aware context.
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
   * On the first attach the wrapper is null and the check passes; a later attach fails if the
   * existing wrapper leads to a different activity.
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
    // The cast to ManualScanDialogFragment succeeds only when this instance is one, which is the
    // only type ManualScanFragmentInjector accepts.
    if (!componentInjected) {
      componentInjected = true;
      ((ManualScanFragmentInjector) generatedComponent())
          .inject((ManualScanDialogFragment) UnsafeCasts.unsafeCast(this));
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
    // The outer check skips the lock once the manager exists; the inner check stops two threads
    // that both saw null from creating two managers.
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
    // Called at most once per instance, from componentManager.
    return new FragmentComponentManager(this);
  }

  /** @see #componentManager */
  @Override
  public final Object generatedComponent() {
    // The first call here creates the component manager if it does not exist yet.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
