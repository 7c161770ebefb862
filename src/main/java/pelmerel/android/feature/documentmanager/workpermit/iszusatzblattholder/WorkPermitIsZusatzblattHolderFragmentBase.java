/*
 * Gives WorkPermitIsZusatzblattHolderFragment Hilt's fragment-scoped dependency injection on top
 * of TrackedViewFragment. On attach it wraps the host context once and builds a
 * FragmentComponentManager lazily under a lock. It then injects the fragment once through
 * WorkPermitIsZusatzblattHolderEntryPoint. The same wrapped context is returned by getContext and
 * applied to layout inflation, and view models come from Hilt's factory. The wrapper and injected
 * flag are never reset, so a later attach reuses them.
 */
package pelmerel.android.feature.documentmanager.workpermit.iszusatzblattholder;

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

public abstract class WorkPermitIsZusatzblattHolderFragmentBase extends TrackedViewFragment implements GeneratedComponentManagerHolder {
    /**
     * Set on first attach and never cleared, so it keeps the first host; the check in
     * onAttach(Activity) relies on that.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null test in componentManager sees a fully built manager published
     * by another thread.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentLock = new Object();
    /**
     * Set before the injection call, so each instance is injected at most once, across detach and
     * reattach too.
     */
    private boolean componentInjected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Calls super.getContext() so the getContext override below is not re-entered; both
            // callers reach this only once the host context is non-null.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from building two managers.
        if (this.componentManagerInstance == null) {
            synchronized(this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        // Both onAttach overloads reach this method, and the flag turns the second call into a
        // no-op. The cast requires that the concrete subclass is
        // WorkPermitIsZusatzblattHolderFragment.
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((WorkPermitIsZusatzblattHolderEntryPoint)this.generatedComponent()).injectIsZusatzblattHolderFragment((WorkPermitIsZusatzblattHolderFragment)UnsafeCasts.unsafeCast(this));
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
        // AndroidX Fragment.onAttach(Context) forwards to onAttach(Activity) when an activity
        // hosts the fragment, so the wrapper and injection may already be done when super returns.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater carries a context tied to this fragment, so views inflated for it
        // resolve against the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Example: attached to activity A, detached, then attached to A again, the check passes
        // and the old wrapper is reused; attached to activity B instead, checkState throws with
        // this message.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models it knows and passes every other request to the
        // inherited factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
