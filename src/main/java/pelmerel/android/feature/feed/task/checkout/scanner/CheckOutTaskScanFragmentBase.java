/*
 * Supplies Hilt member injection for CheckOutScanFragment, a TrackedResultDialog subclass. On
 * attach it creates a single Hilt context wrapper and injects the fragment once through
 * CheckOutTaskScanInjector. That injector is cast from the component held by the lazily created
 * manager. getContext, inflation and the default ViewModel factory pass through Hilt. The wrapper
 * and flag persist across detach, so only the first Activity may host the fragment again.
 */
package pelmerel.android.feature.feed.task.checkout.scanner;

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

import pelmerel.android.arch.mvrx.dialog.TrackedResultDialog;

public abstract class CheckOutTaskScanFragmentBase extends TrackedResultDialog implements GeneratedComponentManagerHolder {
    /**
     * Shared between threads through double-checked locking; volatile stops a thread from seeing a
     * half-built manager.
     */
    private volatile FragmentComponentManager fragmentComponentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;

    /**
     * Once true it never goes back, so a re-attach skips injection.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = this.createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set ahead of the injector call, so a failed injection is not retried on the next
            // attach.
            injected = true;
            ((CheckOutTaskScanInjector)this.generatedComponent())
                .injectCheckOutScanFragment(UnsafeCasts.<CheckOutScanFragment>unsafeCast(this));
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
         return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null while the fragment has no context, before the first attach or after detach.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With an Activity host, super.onAttach(context) has already run onAttach(Activity), so
        // this wrap and inject find their guards set and do nothing.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // This inflater wraps the context afresh on every call instead of using componentContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if no Hilt Fragment is trying to wrap another Hilt Fragment
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Because componentContext keeps the first Activity, attaching to another one fails the
        // check above with IllegalStateException before these calls are reached.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
