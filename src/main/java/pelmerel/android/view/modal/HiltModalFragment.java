package pelmerel.android.view.modal;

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

/**
 * Base for RetryDialogFragment. It wraps the fragment's context and injects through
 * ModalFragmentInjector on the first attach.
 */
public abstract class HiltModalFragment extends androidx.fragment.app.DialogFragment
    implements GeneratedComponentManagerHolder {

  /** Lazily created component manager for this fragment. */
  private volatile FragmentComponentManager cachedComponentManager;

  /** Guards the creation of {@link #cachedComponentManager}. */
  private final Object componentManagerLock = new Object();

  /** Whether the component has been injected. */
  private boolean injected = false;

  /** Wraps the base context of this fragment once it is attached. */
  private ContextWrapper contextWrapper;

  HiltModalFragment() {
    super();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(
              super.getContext(), /* fragment= */ this);
    }
  }

  /** Returns the component manager of this fragment, creating it on first use. */
  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field lets this unlocked read skip the lock once the manager exists. The second
    // check inside the lock stops two threads from each creating one.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }

    return cachedComponentManager;
  }

  /** Creates the component manager used for injecting this fragment. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, and both onAttach overloads call this, so injection
      // happens at most once.
      injected = true;
      ModalFragmentInjector injector = (ModalFragmentInjector) generatedComponent();
      // The cast assumes the runtime instance is a RetryDialogFragment.
      injector.inject((RetryDialogFragment) UnsafeCasts.unsafeCast(this));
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
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater get a context wrapped around this fragment.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails fast if a later attach brings an activity other than the one the existing wrapper was
    // built on.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
