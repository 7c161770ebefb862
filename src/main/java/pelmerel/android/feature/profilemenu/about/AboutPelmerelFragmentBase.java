package pelmerel.android.feature.profilemenu.about;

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
 * Base for AboutPelmerelFragment. It wraps the host context, creates the fragment component lazily
 * and injects members on the first attach.
 */
public abstract class AboutPelmerelFragmentBase<ControllerT extends EpoxyController> extends TrackedRecyclerIdEpoxyFragment<ControllerT> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public AboutPelmerelFragmentBase() {
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field plus the lock mean only one component manager is
    // ever created, even when two threads race here.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injects the fragment's members once.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so if inject throws, a later attach does not retry.
      injected = true;
      ((AboutPelmerelFragmentInjector) generatedComponent()).inject(UnsafeCasts.<AboutPelmerelFragment>unsafeCast(this));
    }
  }

  /**
   * Returns the Hilt context wrapper, or null when the fragment is not attached.
   */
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
   * Returns an inflater bound to the Hilt context wrapper.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // Each call builds a new wrapper around the inflater's context, so inflated views resolve the
    // fragment's Hilt context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment attached to a second activity would keep a wrapper bound to the first
    // one. This check fails in that case.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Runs only after super.onAttach, so the fragment already has a host when its component is
    // built.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload has no same-activity check and relies on the same one-time wrapper and
    // injection.
    initContextWrapper();
    inject();
  }

  /**
   * Wraps the default factory with Hilt's view model factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The given default factory stays as the fallback for view models that Hilt does not supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
