/*
 * Connects RegistrationSuccessFragment to a fragment-scoped Hilt component. onAttach, in either
 * overload, wraps the host context once and then runs inject, which gets the component from a
 * manager created on first use and calls RegistrationSuccessEntryPoint with this fragment. The
 * same wrapper is returned by getContext, and the layout inflater gets its own wrapper, so both
 * resolve through the fragment's component. The Activity overload also refuses a reattach to a
 * different activity.
 */
package pelmerel.android.feature.registration.registrationsuccess;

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

import pelmerel.android.arch.mvrx.TrackedViewFragment;

public abstract class RegistrationSuccessHiltBase extends TrackedViewFragment implements GeneratedComponentManagerHolder {
    /**
     * Kept after detach; onAttach(Activity) relies on it still holding the previous activity to
     * spot a changed host.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read without the lock on the fast path, so it must be volatile for the double-checked
     * creation to publish a complete manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards against double injection when both onAttach overloads run for the same attach; it is
     * flipped before injecting, so a failed injection is not repeated.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check under the lock: another thread may have created the manager after
                // the first check passed.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((RegistrationSuccessEntryPoint) generatedComponent()).injectRegistrationSuccessFragment(UnsafeCasts.unsafeCast(this));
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
        // The wrapper exists before inject runs, so getContext already returns it while fields are
        // being filled.
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps a new inflater on every call instead of reusing contextWrapper, so inflated views
        // resolve through this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws with this message if the fragment is attached again to an activity other than the
        // one its saved wrapper came from.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        inject();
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
        // Falls back to the factory from super for view models Hilt does not supply.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
