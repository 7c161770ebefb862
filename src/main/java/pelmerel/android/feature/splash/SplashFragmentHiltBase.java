/*
 * Base fragment that connects the splash screen fragment to Hilt's fragment component. On attach
 * it wraps the host context with FragmentComponentManager and then calls inject once. inject casts
 * the component to SplashFragmentEntryPoint and injects this fragment. generatedComponent and
 * inject share one lazily created component manager. getContext returns the wrapped context, and
 * every inflater gets a freshly wrapped one.
 */
package pelmerel.android.feature.splash;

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

public abstract class SplashFragmentHiltBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until a host context first exists, then reused for the life of the instance.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile, so a manager published by one thread is seen complete by the lock-free read.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injection, so later attach calls do not inject a second time.
     */
    private boolean injected = false;

    SplashFragmentHiltBase() {}

    private void initContextWrapper() {
        // Only the first call wraps. onAttach(Activity) then checks that a later activity matches
        // the one this wrapper holds.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids the lock once the manager is set. The inner check stops
        // concurrent callers from each building one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    // Injects the fragment's members only once through the Hilt entry point.
    protected void inject() {
        if (!this.injected) {
            // The flag goes up before the call, so a failing injection is not retried.
            this.injected = true;
            ((SplashFragmentEntryPoint) generatedComponent()).injectSplashFragment((SplashFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null while the base class has no context, rather than wrapping null.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Because the wrapper is built before inject, getContext during injection already returns
        // the wrapped context.
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the base inflater's context again on every call, so inflated views see a context
        // carrying this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An earlier wrapper must belong to the activity now attaching. Attaching to a different
        // activity throws IllegalStateException here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * componentManager invokes this at most once per instance.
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
        // Wraps the default factory so that ViewModels for this fragment can be supplied through
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
