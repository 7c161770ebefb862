/*
 * Base fragment that gives HomeFragment Hilt injection and a Hilt-aware context. On attach,
 * through either overload, it wraps the real context once in a ContextWrapper tied to this
 * fragment, then injects through HomeFragmentComponent. getContext returns that wrapper, and
 * layout inflaters are built from a wrapper too. The FragmentComponentManager that supplies the
 * component is created lazily under a lock.
 */
package pelmerel.android.app.ui.home;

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
 * Hilt base class of {@link HomeFragment}; injects its members when attached.
 */
public abstract class HiltHomeFragment extends pelmerel.android.arch.app.BaseFragment implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Built from the first attached context and kept afterwards; getContext returns it.
     */
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    HiltHomeFragment() {
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext so the wrapper is built around the host's context, not around
            // itself.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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

    /**
     * Injects the members of {@link HomeFragment} once.
     */
    protected void injectOnce() {
        if (!injected) {
            // The flag is set first, so injection runs at most once even when both onAttach
            // overloads fire.
            injected = true;
            ((HomeFragmentComponent) generatedComponent()).injectHomeFragment(((HomeFragment) UnsafeCasts.unsafeCast(this)));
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
        // Both overloads inject; the injected flag keeps the second call from repeating it.
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A new wrapper is made on each call around the inflater's context, rather than reusing
        // contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),
                this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects an attach to a different activity, because the cached wrapper stays bound to the
        // first one. Example: attached to activity A and later to B, findActivity returns A and
        // checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    /**
     * Override to provide a custom {@link FragmentComponentManager}.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
