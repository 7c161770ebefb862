/*
 * Adds context wrapping and one-time field injection to an AbstractJobFeedFragment that is generic
 * over an Epoxy controller. Both onAttach overloads let the superclass attach, build the wrapped
 * context once, then inject through LongTermJobFeedFragmentInjector. The cast to
 * LongTermJobFeedFragment in injectIfNeeded fails for any other subclass. getContext and
 * onGetLayoutInflater return wrapped contexts so this fragment's component can be reached. The
 * component manager is built lazily behind a lock, and view models use a factory from
 * DefaultViewModelFactories.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.longterm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyController;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.AbstractJobFeedFragment;

public abstract class HiltLongTermFeedFragment<ControllerT extends EpoxyController> extends
        AbstractJobFeedFragment<ControllerT> implements
        GeneratedComponentManagerHolder {
  /**
   * Set on the first attach from the base context and never cleared, so all later getContext calls
   * share it.
   */
  private ContextWrapper contextWrapper;

  private boolean injected;

  /**
   * volatile because componentManager reads it without holding the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Public no-argument constructor, with no layout id, unlike the feed-blocked bases.
   */
  public HiltLongTermFeedFragment() {
    injected = false;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check keeps the lock off the hot path; the inner one stops a thread that waited on
    // the lock from building a second manager.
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
   * Overridable factory method that componentManager invokes no more than once per instance.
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
      // The flag is raised before injecting, so an exception leaves the fragment marked and a
      // later attach skips injection.
      injected = true;
      ((LongTermJobFeedFragmentInjector) generatedComponent()).injectLongTermJobFeedFragment(UnsafeCasts.<LongTermJobFeedFragment>unsafeCast(this));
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
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context rather than reusing contextWrapper, so views inflated by this
    // fragment can reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A retained fragment reattached to a new activity would keep a wrapper for the old one, so
    // checkState throws unless no wrapper exists yet or it wraps this same activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to DefaultViewModelFactories, whose result becomes this
    // fragment's default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
