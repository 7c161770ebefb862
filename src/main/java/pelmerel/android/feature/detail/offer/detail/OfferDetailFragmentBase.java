/*
 * Supplies a Mavericks Epoxy fragment with a Hilt fragment component and field injection. When
 * attached, it wraps the host context once and injects OfferDetailFragment's fields once through
 * OfferDetailEntryPoint, taken from a component that a cached, lazily built
 * FragmentComponentManager provides. getContext and the layout inflater return Hilt wrappers so
 * lookups and views reach the fragment component, and ViewModel creation goes through Hilt's
 * fragment factory.
 */
package pelmerel.android.feature.detail.offer.detail;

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

/** @noinspection all*/
public abstract class OfferDetailFragmentBase<ControllerT extends EpoxyController>
    extends MavericksEpoxyFragment<ControllerT> implements GeneratedComponentManagerHolder {
  /**
   * Filled on the first componentManager call; volatile so the double-checked lock publishes the
   * finished manager to other threads.
   */
  private volatile FragmentComponentManager cachedComponentManager;
  private final Object componentManagerLock = new Object();
  private ContextWrapper contextWrapper;
  /**
   * Never cleared, so repeated onAttach calls inject the fields only on the first.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    // Only the first base context is wrapped; the activity check in onAttach(Activity) keeps a
    // stale wrapper from surviving a move to another activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((OfferDetailEntryPoint) generatedComponent())
          .inject(((OfferDetailFragment) UnsafeCasts.unsafeCast(this)));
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A new wrapper per inflater request, around the inflater's own context, so inflated views can
    // resolve this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // With no wrapper yet the check passes; with one, its activity must be the one now attaching,
    // or the call throws.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  // Generated component methods
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
