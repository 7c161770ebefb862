package pelmerel.android.feature.profilemenu.locations.picklocation;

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

/**
 * Hilt base for PickLocationFragment. It owns the fragment's component manager and the context
 * wrapper through which injected bindings reach views and ViewModels.
 */
public abstract class BasePickLocationFragment extends TrackedViewFragment
    implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    /**
     * Both onAttach overloads may run for one attach, so this flag keeps member injection to a
     * single run.
     */
    private boolean injected = false;

    private final Object componentManagerLock = new Object();

    /**
     * Volatile so the double-checked lock in componentManager() never hands another thread a
     * half-built manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    /** Hilt boilerplate implementation */
    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so two racing threads never create two managers.
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /** Creates the component manager cached by {@link #componentManager()}. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Hilt boilerplate implementation. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
   * Hilt boilerplate implementation. This will be used by default when creating
   * {@link androidx.lifecycle.ViewModel}s for {@link BasePickLocationFragment}s.
   */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Wraps the base context with the Hilt fragment context once. */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            // This uses super.getContext() because calling the overridden getContext() here would
            // recurse back into this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /** Returns the Hilt context wrapper, or null while the fragment has no context. */
    @Override
    public Context getContext() {
        // Null while the fragment has no context, before the first attach or after detach.
        if (super.getContext() == null) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    /** Wraps the context and injects the fragment. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /** Inflates layouts with the Hilt context wrapper. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped as well, so views inflated by this fragment can reach
        // the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    /** Fails when the fragment is attached again to a different activity. */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This passes on the first attach, when there is no wrapper yet, or on a re-attach to the
        // same activity. Any other activity fails the state check.
        boolean hasContextWrapper = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(hasContextWrapper, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /** Injects the fragment's members only once. */
    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so a nested call does not inject twice, and a
            // failed injection is not retried.
            injected = true;
            ((pelmerel.android.feature.profilemenu.locations.picklocation.PickLocationFragmentEntryPoint) generatedComponent()).injectPickLocationFragment(
                    UnsafeCasts.<pelmerel.android.feature.profilemenu.locations.picklocation.PickLocationFragment>unsafeCast(this));
        }
    }
}
