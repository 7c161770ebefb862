/*
 * A BaseFragment subclass that sets up Hilt injection for SignContractWebViewFragment. Either
 * onAttach overload wraps the host context with FragmentComponentManager and injects once through
 * SignContractWebViewFragmentInjector. The component manager is created lazily and serves
 * generatedComponent. getContext and onGetLayoutInflater return the wrapped context. ViewModel
 * creation defaults to Hilt's fragment factory, which falls back to the superclass factory.
 */
package pelmerel.android.feature.feed.task.signcontract;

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

import pelmerel.android.arch.app.BaseFragment;

public abstract class SignContractBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Made once, on the first attach or getContext call that has a context, then kept for the rest
   * of the instance's life.
   */
  private ContextWrapper contextWrapper;

  /**
   * Raised before the inject call, so repeated attaches do not inject a second time.
   */
  private boolean componentInjected;

  SignContractBaseFragment() {
    super();
  }

  /**
   * Passes layoutId unchanged to BaseFragment.
   */
  SignContractBaseFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * The wrapper is created first because injection goes through this fragment's component.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  /**
   * Inflated views get the component-aware wrapper instead of the plain host context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
        super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Checks if a {@link ContextWrapper} is already available and if not adds one.
   */
  private void initContextWrapper(){
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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

  /**
   * Succeeds when no wrapper exists yet or when the existing one leads to this same activity; a
   * different activity fails the check.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  /**
   * Inject the Fragment when the Fragment is first attached to an Activity or Context.
   */
  protected void injectIfNeeded() {
    // The cast holds only when this instance is a SignContractWebViewFragment, the type the
    // injector method takes.
    if (!componentInjected) {
      componentInjected = true;
      ((SignContractWebViewFragmentInjector) generatedComponent())
          .inject((SignContractWebViewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Created lazily with double-checked locking
  private volatile FragmentComponentManager componentManagerInstance;
  private final Object componentLock = new Object();

  /**
   * Gets the component managed by this Fragment.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // One manager per instance: the lock-free first check is the fast path, and the recheck under
    // the lock settles races between threads.
    if (componentManagerInstance == null) {
      synchronized(componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    // Invoked at most once per instance, from componentManager.
    return new FragmentComponentManager(this);
  }

  /** @see #componentManager */
  @Override
  public final Object generatedComponent() {
    // Builds the component manager on the first call if it is still missing.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

}
