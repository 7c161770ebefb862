/*
 * Connects a registration fragment to Hilt injection. On attach, the host context is wrapped once
 * in a Hilt context wrapper. The fragment component is then fetched through a lazily built
 * FragmentComponentManager and cast to CityPickerFragmentInjector, which injects the concrete
 * CityPickerFragment. getContext and the layout inflater both hand out wrapped contexts, so views
 * and lookups see the fragment component, and the ViewModel factory is routed through Hilt's
 * fragment factory. The wrapper, manager and injected flag are never reset once set.
 */
package pelmerel.android.feature.registration.city;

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

public abstract class CityPickerBaseFragment extends TrackedViewFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // manager exists, and the second check inside the lock stops two threads from each
        // building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // Both onAttach overrides call this, so the flag stops a second injection when both run
        // for one attach or when the fragment is attached again.
        if (!injected) {
            injected = true;
            CityPickerFragmentInjector injector = (CityPickerFragmentInjector) generatedComponent();
            // The runtime cast throws ClassCastException unless this instance really is a
            // CityPickerFragment.
            CityPickerFragment castedThis = (CityPickerFragment) UnsafeCasts.<CityPickerBaseFragment>unsafeCast(this);
            injector.inject(castedThis);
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
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),
                this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper kept from an earlier attach belongs to
        // another activity, because the wrapper is never replaced after it is first created.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
