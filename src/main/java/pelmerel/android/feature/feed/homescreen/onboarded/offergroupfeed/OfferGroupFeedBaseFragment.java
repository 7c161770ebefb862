/*
 * Hilt setup beneath OfferGroupFeedFragment, built on MavericksEpoxyFragment: it hands out a
 * context and layout inflater wrapped by FragmentComponentManager and injects the fragment through
 * OfferGroupFeedFragmentEntryPoint. Both onAttach overloads build the wrapper and then call
 * inject, which the injected flag limits to one run. The component manager is created lazily under
 * a lock and backs generatedComponent, which inject casts to the entry point.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed;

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

import pelmerel.android.arch.mvrx.MavericksEpoxyFragment;

public abstract class OfferGroupFeedBaseFragment<ControllerT extends EpoxyController> extends MavericksEpoxyFragment<ControllerT> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  /**
   * Volatile so that a manager set by one thread is seen fully built by others on the unlocked
   * read.
   */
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
      synchronized (componentManagerLock) {
        // Rechecked inside the lock so two threads that both saw null create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so the other onAttach overload, which also calls inject,
      // does nothing.
      injected = true;
      ((OfferGroupFeedFragmentEntryPoint) generatedComponent()).inject(UnsafeCasts.<OfferGroupFeedFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null while the fragment has no context, before the first attach or after detach.
    if (super.getContext() == null) {
      return null;
    }
    // The wrapper may not exist yet if getContext is called during super.onAttach, so it is built
    // on demand.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // An earlier wrapper tied to a different activity means the fragment was kept across
    // activities, which this check rejects.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
