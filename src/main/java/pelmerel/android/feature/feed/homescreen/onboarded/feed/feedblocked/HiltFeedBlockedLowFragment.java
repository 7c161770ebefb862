/*
 * Ties a fragment's context and field injection to its attach lifecycle. Either onAttach overload
 * lets Fragment attach first, then builds the wrapped context and injects through
 * AttendanceRateLowFragmentInjector. getContext and onGetLayoutInflater hand out wrapped contexts
 * so lookups from this fragment and its views can reach its component. componentManager is created
 * lazily under a lock and backs generatedComponent. The default view-model factory is passed
 * through DefaultViewModelFactories.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.feedblocked;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for AttendanceRequiredFragment. It wraps its context and injects fields on attach. A
 * different subclass would fail the cast in injectIfNeeded.
 */
public abstract class HiltFeedBlockedLowFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built from the first non-null base context and never reset, so getContext keeps returning this
   * same wrapper after a later attach.
   */
  private ContextWrapper contextWrapper;

  private boolean injected;

  /**
   * volatile so the unlocked null check in componentManager sees a fully built instance published
   * by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The layout id goes to Fragment, which inflates it in its default onCreateView.
   * Package-private, so only classes in this package can extend this base.
   */
  HiltFeedBlockedLowFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    injected = false;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops a second thread that waited on the lock from creating another one.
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
   * Hook for subclasses; componentManager calls it at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Field injection runs only once, on the first attach.
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the call, so if injection throws, a later attach does not try
      // again.
      injected = true;
      ((AttendanceRateLowFragmentInjector) generatedComponent()).inject(UnsafeCasts.<AttendanceRequiredFragment>unsafeCast(this));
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
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's own context is wrapped, not contextWrapper, so views inflated here can reach
    // this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // If a retained fragment comes back attached to another activity, the existing wrapper would
    // still point at the old one, so checkState throws before any injection runs.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the super factory to DefaultViewModelFactories, which puts its own factory in front of
    // it for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
