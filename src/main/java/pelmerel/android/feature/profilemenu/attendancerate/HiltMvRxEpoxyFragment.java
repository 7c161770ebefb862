/*
 * Hilt base fragment for AttendanceRateFragment that owns its component manager, swaps in a Hilt
 * context wrapper and injects members on attach. componentManager builds a
 * FragmentComponentManager lazily and only once, and generatedComponent and inject route through
 * it. Both onAttach overloads create the wrapper and then call inject. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views and lookups see Hilt's bindings. The
 * injected flag limits injection to one pass per instance.
 */
package pelmerel.android.feature.profilemenu.attendancerate;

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

public abstract class HiltMvRxEpoxyFragment<ControllerT extends EpoxyController> extends TrackedRecyclerIdEpoxyFragment<ControllerT> implements GeneratedComponentManagerHolder {
  /**
   * The cached FragmentComponentManager.
   *
   * <p> Don't access this directly, use {@link #componentManager()} to ensure the state is
   * initialized exactly once.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards the second null check in componentManager. The volatile field lets the first, unlocked
   * check see a fully built manager.
   */
  private final Object componentLock = new Object();

  /**
   * Whether the component injection has occurred yet.
   */
  private boolean injected = false;

  /**
   * The Hilt context wrapper around the fragment's context.
   */
  private ContextWrapper contextWrapper;

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can supply a different manager; componentManager calls it under
   * componentLock only while no manager is cached.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A reattach to the same activity passes. A reattach to a different activity fails, because
    // the cached wrapper would still point at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrapping the inflater's context lets inflated views reach the fragment's component through
    // their context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public Context getContext() {
    // Null while the fragment has no context, before the first attach or after detach.
    if (super.getContext() == null) {
      return null;
    }
    // Builds the wrapper on first demand from the base context, even if this runs before
    // onAttach's own call.
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  protected void inject() {
    // The flag is set before injecting, so a second onAttach, or both overloads firing for one
    // attach, does not inject twice. The unchecked cast assumes the running instance is an
    // AttendanceRateFragment.
    if (!injected) {
      injected = true;
      ((AttendanceRateFragmentEntryPoint) generatedComponent()).injectFragment(UnsafeCasts.<AttendanceRateFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so view models without Hilt bindings fall back to the
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
