/*
 * Connects a fragment to a dependency-injection component and fills in the DocumentFeedFragment's
 * members through DocumentFeedEntryPoint. Attaching drives it: onAttach wraps the host context,
 * then injectIfNeeded gets the component from a lazily built component manager, casts it to the
 * entry point and injects this fragment. getContext and onGetLayoutInflater return contexts
 * wrapped with this fragment, so lookups made through them reach the same component. The wrapper
 * and the injected flag are set once and never cleared, which ties the fragment to its first host
 * activity.
 */
package pelmerel.android.feature.documentmanager.feed;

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

public abstract class DocumentFeedFragmentBase
extends TrackedFragment
implements GeneratedComponentManagerHolder {
    /**
     * Created from super.getContext() on first need and kept for the fragment's whole life;
     * onAttach(Activity) checks each later host against it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that a manager assigned inside the lock is seen fully built by threads that read
     * it without the lock.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the unlocked test skips the lock once the manager exists, and the repeat
        // test inside the lock stops two threads that both saw null from each building one.
        if (this.cachedComponentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the fragment's members only once, on the first attach.
    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((DocumentFeedEntryPoint)this.generatedComponent()).inject((DocumentFeedFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null while the fragment has no context, before the first attach or after detach.
        if (super.getContext() == null) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean noContextWrapper = this.contextWrapper == null;
        // A fragment first attached to activity A and later to B still wraps A's context, so
        // findActivity returns A and the check fails with this message; on the first attach the
        // wrapper is null and the check passes.
        Preconditions.checkState(noContextWrapper || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }
}
