/*
 * Gives the avatar fragment its own Hilt fragment component and injects its fields on the first
 * attach. componentManager() creates the manager lazily under a lock, and generatedComponent()
 * reads the component from it. injectIfNeeded casts that component to
 * AvatarFragmentGeneratedInjector and passes this object, cast to AvatarFragment, to inject().
 * getContext() and onGetLayoutInflater() return FragmentComponentManager wrappers for this
 * fragment. Both onAttach overloads create the wrapper first and then inject.
 */
package pelmerel.android.feature.todomanager.avatar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.feature.commons.fragments.ImageUploadFragment;

/**
 * Base class that creates the Hilt component of {@link AvatarFragment} and injects it once it is
 * attached.
 */
public abstract class AvatarFragmentBase extends ImageUploadFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Volatile so the double-checked creation in componentManager() publishes a complete manager to
   * any thread that reads it without the lock.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so a second attach never injects the fields again.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Runs once per fragment instance; the wrapper is kept across calls to getContext().
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checked outside the lock so later calls skip it, and again inside the lock so two racing
    // threads cannot both create a manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((AvatarFragmentGeneratedInjector) generatedComponent()).inject(UnsafeCasts.<AvatarFragment>unsafeCast(this));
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
    // A new wrapper is made for each inflater request, separate from the cached contextWrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),
        this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // If a wrapper already exists, it must lead back to the activity now attaching; attaching to a
    // different activity throws IllegalStateException with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  /**
   * Override to return {@link dagger.hilt.android.internal.managers.FragmentComponentManager} or similar implementation.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds the returned factory around the superclass default, and the fragment's view
    // models are created through it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Creates the component manager on first use.
    return componentManager().generatedComponent();
  }
}
