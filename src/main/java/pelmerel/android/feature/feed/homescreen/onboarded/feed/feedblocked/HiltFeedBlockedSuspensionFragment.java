/*
 * Gives SuspensionFeedFragment a component-backed context and fields that are injected only once.
 * On attach, Fragment runs first, then the wrapper is built and
 * AttendanceRateSuspensionFragmentInjector fills the fields. getContext returns the stored wrapper
 * and onGetLayoutInflater wraps the inflater's context, so this fragment's component can be
 * reached from code and from inflated views. The component manager is created lazily on first use
 * and shared through generatedComponent. View models get a factory wrapped by
 * DefaultViewModelFactories.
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
 * Base for SuspensionFeedFragment. It wraps its context and injects fields on attach.
 * Any other subclass fails the cast in injectIfNeeded.
 */
public abstract class HiltFeedBlockedSuspensionFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once from the first available base context and kept after detach; only its null state
   * triggers creation.
   */
  private ContextWrapper contextWrapper;

  private boolean injected;

  /**
   * Read outside the lock in componentManager, so volatile is needed for a thread to see the
   * assigned object safely.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Passes the layout id on to Fragment, whose default onCreateView inflates it. Package-private,
   * so only this package can subclass.
   */
  HiltFeedBlockedSuspensionFragment(@LayoutRes int contentLayoutId) {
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
    // The first check avoids locking on every call; the second stops a thread that blocked on the
    // lock from replacing the manager another thread just created.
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
   * Subclasses may override this, and it runs at most once for each fragment instance.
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
      // Setting the flag first means a failed injection is not repeated on the next attach.
      injected = true;
      ((AttendanceRateSuspensionFragmentInjector) generatedComponent()).injectAttendanceRateSuspensionFragment(UnsafeCasts.<SuspensionFeedFragment>unsafeCast(this));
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
    // A new wrapper is made around the inflater's context on each call, separate from
    // contextWrapper, so inflated views can reach this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // The wrapper belongs to the first activity. If a second attach brings a different activity,
    // as with a retained fragment, the check throws instead of keeping the old wrapper.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The super factory is passed to DefaultViewModelFactories, which returns the factory this
    // fragment uses by default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
