/*
 * Attaching the fragment wraps its host context and injects its members a single time through the
 * Hilt fragment component. After that, getContext, layout inflation and the default ViewModel
 * factory all go through Hilt wrappers. The component manager is built lazily under a lock and
 * serves both generatedComponent and injectFragment.
 */
package pelmerel.android.feature.commons.fragments.webview;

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

/**
 * Provides Hilt injection for PelmerelWebViewFragment. injectFragment casts this to that type, so
 * only PelmerelWebViewFragment may extend this class.
 */
public abstract class WebViewFragmentBase extends BaseMavericksFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContextWrapper and then kept. getContext hands it out instead of the raw
     * host context.
     */
    private ContextWrapper contextWrapper;
    /**
     * volatile so that a thread reading a non-null value in componentManager's unlocked check also
     * sees a fully built manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, so this flag keeps the members from being
     * injected twice.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The lock is taken only while the field is still null. The inner check stops a thread
        // that waited on the lock from building a second manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((WebViewFragmentEntryPoint) WebViewFragmentBase.this.generatedComponent()).injectWebViewFragment((PelmerelWebViewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null while the fragment has no context, before the first attach or after detach.
        if (super.getContext() == null) {
            return null;
        } else {
            WebViewFragmentBase.this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        WebViewFragmentBase.this.ensureContextWrapper();
        WebViewFragmentBase.this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get the Hilt fragment context wrapper
        // instead of the plain context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with this message when a wrapper already exists for a different activity, that is,
        // when the same instance is attached again elsewhere. A first attach, with no wrapper yet,
        // always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        WebViewFragmentBase.this.ensureContextWrapper();
        WebViewFragmentBase.this.injectFragment();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited factory to Hilt, which returns the factory this fragment's view
        // models are created with.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
