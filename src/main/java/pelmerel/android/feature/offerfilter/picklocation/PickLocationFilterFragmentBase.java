/*
 * Wires PickLocationFilterFragment into Hilt's fragment component. On attach it wraps the host
 * context once and injects fields once through PickLocationFilterEntryPoint, using a component
 * manager created lazily under a lock. getContext returns that wrapper, layout inflation uses a
 * Hilt wrapper too, and the default ViewModel factory is routed through Hilt.
 */
package pelmerel.android.feature.offerfilter.picklocation;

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

import pelmerel.android.arch.app.BaseFragment;

public abstract class PickLocationFilterFragmentBase extends BaseFragment
        implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;
    /**
     * Volatile so a thread that skips the lock in componentManager still sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the inject call so a second attach, or a nested onAttach overload, does not
     * inject again.
     */
    private boolean injected = false;

    PickLocationFilterFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    PickLocationFilterFragmentBase() {
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the unlocked read avoids locking after the first call, and the locked
        // re-check keeps two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager that is bound to the fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    // The fragment must not be attached again to a different activity.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // On a repeat attach, the activity found behind the stored wrapper must be the one now
        // attaching; a different one fails with IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rebuilds the inflater on a Hilt context wrapper so views inflated by this fragment
        // resolve against the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Created once and kept across later attaches, which is why onAttach(Activity) checks
            // that the activity still matches.
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(),this);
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

    // Injects the fragment's dependencies only once.
    protected void injectIfNeeded() {
        if (!injected) {
            // If onAttach(Context) reaches onAttach(Activity) through the superclass during one
            // attach, this flag keeps injection to a single call; the cast requires the object to
            // be a PickLocationFilterFragment, otherwise it throws ClassCastException.
            injected = true;
            ((PickLocationFilterEntryPoint) generatedComponent())
                    .inject((PickLocationFilterFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
