/*
 * Attaches LeaveEmailFragment to a fragment-scoped Hilt component. Each onAttach overload creates
 * one ContextWrapper around the host context and then calls inject, which casts the component from
 * componentManager, built lazily under componentLock, to LeaveEmailEntryPoint and passes this
 * fragment. getContext hands out that wrapper and onGetLayoutInflater wraps the inflater, so
 * context and view lookups reach the fragment's component.
 */
package pelmerel.android.feature.registration.nationality.leaveemail;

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

public abstract class LeaveEmailHiltBase extends TrackedViewFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the first non-null base context and never cleared; onAttach(Activity)
     * compares its activity with the new one.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in componentManager never sees a half-built manager
     * written by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the injection call, so a second onAttach during one attach does nothing, and an
     * injection that throws is not retried.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext because this class's own getContext calls back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
        if (!injected) {
            injected = true;
            ((LeaveEmailEntryPoint) generatedComponent()).injectLeaveEmailFragment(UnsafeCasts.unsafeCast(this));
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the given message when a wrapper left from an earlier attach belongs to
        // another activity, e.g. a retained fragment reattached after its activity was recreated.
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
        // Hilt's fragment factory builds Hilt view models and passes any other class to the
        // factory from super.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
