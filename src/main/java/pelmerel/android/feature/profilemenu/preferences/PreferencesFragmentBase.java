/*
 * Gives PreferencesFragment a Hilt-wrapped context and injects its members the first time it
 * attaches, passing ControllerT through to its Epoxy superclass. Both onAttach overloads build the
 * wrapper and call inject. inject casts the lazily built fragment component to
 * PreferencesFragmentEntryPoint and injects this fragment.
 */
package pelmerel.android.feature.profilemenu.preferences;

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

import pelmerel.android.arch.mvrx.TrackedRecyclerIdEpoxyFragment;

/**
 * Hilt base class that wraps the fragment context and injects {@link PreferencesFragment} once it is attached.
 */
public abstract class PreferencesFragmentBase<ControllerT extends EpoxyController> extends TrackedRecyclerIdEpoxyFragment<ControllerT> implements GeneratedComponentManagerHolder {
  /**
   * Volatile because componentManager reads it without the lock, so a write on one thread is
   * visible on the others.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object lock = new Object();

  /**
   * Only ever goes from false to true, before the injection call, so the two onAttach paths and
   * any repeated attach inject once.
   */
  private boolean injected = false;

  /**
   * Cached wrapper over the base context. It is never cleared, so after a detach it still leads to
   * the first activity, which onAttach(Activity) compares against.
   */
  private ContextWrapper contextWrapper;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer test avoids the lock after creation, and the inner one keeps racing threads from
    // building two managers.
    if (cachedComponentManager == null) {
      synchronized (lock) {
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
      ((PreferencesFragmentEntryPoint) generatedComponent()).injectPreferencesFragment(
          UnsafeCasts.<PreferencesFragment>unsafeCast(this));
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
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // Unlike getContext, this wraps afresh on each call instead of reusing contextWrapper.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureContextWrapper();
    inject();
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
    // Hilt's fragment factory, given the superclass factory to fall back on.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
