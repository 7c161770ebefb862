/*
 * Connects the friend referral code fragment to a Hilt fragment component. Attaching wraps the
 * host context, obtains the component from a lazily built FragmentComponentManager, and passes the
 * fragment to FriendReferralCodeInjector once. getContext and onGetLayoutInflater expose wrapped
 * contexts, so anything resolved through them sees the fragment component. The default ViewModel
 * factory is Hilt's fragment factory. The order of calls in onAttach matters: super.onAttach must
 * run before inject, because the component needs an attached fragment.
 */
package pelmerel.android.feature.registration.friendreferralcode;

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

import pelmerel.android.arch.mvrx.TrackedFragment;

public abstract class FriendReferralCodeBaseFragment extends TrackedFragment implements GeneratedComponentManagerHolder {
  /**
   * Written once under componentManagerLock. Volatile makes the double-checked read in
   * componentManager see a complete object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Created lazily and reused for the fragment's life. Its activity is compared against the one
   * passed to any later onAttach(Activity).
   */
  private ContextWrapper contextWrapper;

  /**
   * Ensures injection happens once, although both onAttach overloads call inject.
   */
  private boolean injected = false;

  /**
   * Calls super.getContext on purpose; this class's getContext calls back here and would loop.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock so two threads that both saw null build only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Flipped before injecting, so an exception from the injector is not followed by a retry on
      // a later attach.
      injected = true;
      ((FriendReferralCodeInjector) generatedComponent()).inject(UnsafeCasts.<FriendReferralCodeFragment>unsafeCast(this));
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
    // super.onAttach has set the context, so the wrapper gets a non-null base.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped for its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on first attach, when there is no wrapper yet, and on reattach to the same activity.
    // Fails when the wrapper belongs to another activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Overridable hook that componentManager calls at most once.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory serves as the delegate behind Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
