/*
 * Connects an Epoxy-driven fragment to a Hilt fragment component. On attach it wraps the host
 * context, builds the component lazily through componentManager, and injects the concrete subclass
 * once through WorkPermitTypeSelectionEntryPoint. The class is generic over the controller type,
 * so it sits between TrackedRecyclerIdEpoxyFragment and the subclass without fixing the
 * controller. getContext and onGetLayoutInflater return wrapped contexts tied to the same
 * component, and both onAttach overloads share the contextWrapper and injected fields, so only the
 * first attach injects.
 */
package pelmerel.android.feature.documentmanager.workpermit.typeselection;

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
 * Hilt base class that creates the component of {@link WorkPermitTypeSelectionFragment} and injects it when attached.
 */
public abstract class WorkPermitTypeSelectionFragmentBase<ControllerT extends EpoxyController> extends TrackedRecyclerIdEpoxyFragment<ControllerT> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first non-null base context; onAttach(Activity) compares it against any
   * later activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so the lock-free first check in componentManager sees a fully constructed manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext avoids recursion, since the overridden getContext calls this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer null check skips locking once the manager exists; the inner one ensures only one
    // of two racing threads creates it.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /** Creates the component manager. This method can be overridden to wrap the component manager. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Wraps the super class's {@link ViewModelProvider.Factory} with Hilt's default fragment factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Inject this Fragment, if it has not already been injected.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // Setting the flag before inject makes a repeated or nested call return without a second
      // injection.
      injected = true;
      ((WorkPermitTypeSelectionEntryPoint)generatedComponent()).inject(
          UnsafeCasts.<WorkPermitTypeSelectionFragment>unsafeCast(this));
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
    // Runs the superclass attach first so super.getContext is set before the wrapper is built.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the parent inflater's context so views inflated for the list resolve against this
    // fragment's component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Taken before ensureContextWrapper, so it reflects only an earlier attach; null on first
    // attach passes the check.
    ContextWrapper wrappedActivity = contextWrapper;
    // Example: attached to activity A and later to activity B, the wrapper still resolves to A, so
    // this throws.
    Preconditions.checkState(
      wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
      "onAttach called multiple times with different Context! "
      + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }
}
