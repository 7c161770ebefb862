/*
 * Attaches Hilt injection to a plain TrackedFragment: on attach it wraps the host context and
 * injects members into the concrete JobCancellationReasonsFragment through
 * JobCancellationReasonsEntryPoint, which means subclasses of any other type fail the cast. The
 * component manager is created lazily and used by both injection and generatedComponent.
 * getContext and onGetLayoutInflater return wrapped contexts so lookups from the fragment and its
 * views go through its component. The injected flag allows one injection per instance.
 */
package pelmerel.android.feature.detail.job.cancellation.reasons;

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

/**
 * Base class that provides Hilt support.
 */
abstract public class HiltJobCancellationReasonsBase extends TrackedFragment
        implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;

    /**
     * Cached component for this {@code Fragment}.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Lock for generating the {@code componentManager}.
     */
    private final Object lock = new Object();

    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Calls super.getContext because the overridden getContext calls back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
        }
    }


    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    /**
     * Creates the component manager. This method can be overridden to change the creation behavior.
     */
    protected FragmentComponentManager createComponentManager() {
        // Returns a new manager on each call; componentManager calls it at most once per instance
        // because of its lock and second null check.
        return new FragmentComponentManager(this);
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null while the fragment has no context, before the first attach or after detach.
        if (super.getContext() == null) {
            return null;
        }
        // Built lazily here too, so a caller that reaches getContext before onAttach has run still
        // gets the wrapped context.
        initContextWrapper();
        return contextWrapper;
    }


    /**
     * Injects the fragment's members, at most once.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((JobCancellationReasonsEntryPoint) generatedComponent())
                    .inject((JobCancellationReasonsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContextWrapper so the check compares against a wrapper from an earlier
        // attach; on the first attach it is null and passes.
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectOnce();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater from super on each call instead of caching it, so views inflated with
        // it see a context tied to this fragment's component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, /* fragment= */ this));
    }


}
