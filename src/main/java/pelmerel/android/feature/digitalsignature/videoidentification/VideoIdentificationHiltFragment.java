/*
 * Hooks a BaseMavericksFragment subclass into the Hilt fragment component. Attaching wraps the
 * host context, builds the component manager on first use, and injects exactly once through
 * VideoIdentificationEntryPoint. getContext then hands back that wrapper. Layout inflaters and the
 * default ViewModel factory also go through the component. A later attach must be to the same
 * activity, since the wrapper is never rebuilt.
 */
package pelmerel.android.feature.digitalsignature.videoidentification;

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

import pelmerel.android.arch.app.BaseMavericksFragment;

public abstract class VideoIdentificationHiltFragment
    extends BaseMavericksFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Built from the first non-null host context and never reset, so the onAttach(Activity) check
   * can compare a re-attach against it.
   */
  private ContextWrapper componentContext;

  /**
   * Read without the lock first; volatile makes a manager created under componentLock visible to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  /**
   * Guards injectIfNeeded: it is flipped before the inject call and left true, so a re-attach does
   * not inject again.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Depends on super.getContext() being non-null, which is why both onAttach overloads call
      // this after super.onAttach.
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
    }
  }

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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Hands out the Hilt-wrapped context once the fragment has a context.
  @Override
  public Context getContext() {
    // Null while the fragment has no context, before the first attach or after detach.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  /**
   * Throws ClassCastException if this object is not a VideoIdentificationFragment, because the
   * entry point accepts only that type.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((VideoIdentificationEntryPoint) generatedComponent()).inject((VideoIdentificationFragment) UnsafeCasts.<Object>unsafeCast(this));
    }
  }

  // Inject as soon as the fragment is attached.
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made per call around the inflater's own context, so inflated views can
    // reach this fragment's component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(result, /*fragment=*/ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching again to a different activity is rejected.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null ||
            FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to Hilt's fragment factory instead of being discarded.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
