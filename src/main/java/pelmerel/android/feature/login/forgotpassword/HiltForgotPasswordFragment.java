/*
 * Wires Hilt dependency injection into the forgot-password fragment on top of TrackedFragment. On
 * attach it wraps the host context so lookups see the fragment's component, then injects once
 * through ForgotPasswordFragmentEntryPoint. The component manager is created lazily and serves
 * both generatedComponent and inject. The same wrapper is returned by getContext, and a matching
 * wrapper backs the layout inflater. Because onAttach may arrive through either overload, the
 * injected flag limits injection to one pass per instance.
 */
package pelmerel.android.feature.login.forgotpassword;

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

public abstract class HiltForgotPasswordFragment extends TrackedFragment implements GeneratedComponentManagerHolder {
  /**
   * volatile together with the lock in componentManager lets at most one manager be created when
   * threads race on first access.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so a later onAttach through either overload does not inject again.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ForgotPasswordFragmentEntryPoint) generatedComponent()).inject(UnsafeCasts.<ForgotPasswordFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, instead of building a wrapper around a null context.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context with this fragment so layouts it inflates can reach its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws IllegalStateException when a wrapper from an earlier attach belongs to a different
    // activity, since ensureContextWrapper never replaces an existing wrapper and would keep the
    // old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
