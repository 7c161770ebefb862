/*
 * Adds Hilt member injection to a BaseScannerFragment for its CheckInTaskScannerFragment subclass.
 * Attaching creates one Hilt context wrapper and injects the fragment one time through
 * CheckInTaskScannerInjector. That injector is obtained by casting the component that
 * componentManager() builds on first use. Context, layout inflation and the default ViewModel
 * factory are all routed through Hilt. Because the wrapper and the injected flag outlive a detach,
 * re-attaching is allowed only to the same Activity.
 */
package pelmerel.android.feature.feed.task.checkin.scanner;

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

import pelmerel.android.feature.feed.task.scanner.BaseScannerFragment;

public abstract class CheckInTaskScannerFragmentBase extends BaseScannerFragment implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock on the fast path of componentManager(); volatile makes that read see a
     * complete object.
     */
    private volatile FragmentComponentManager fragmentComponentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    private boolean injected = false;

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null while the fragment has no context, before the first attach or after detach.
        if (super.getContext() == null) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContext;
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) normally forwards to onAttach(Activity) below, which wraps and
        // injects first; the repeated calls then do nothing because both steps are guarded.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A new wrapper is built for each inflater rather than reusing componentContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
            super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    // Only the first caller that still sees null inside the lock creates the
                    // manager; later callers return the stored one.
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((CheckInTaskScannerInjector)this.generatedComponent())
                .injectCheckInTaskScannerFragment(UnsafeCasts.<CheckInTaskScannerFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if no Hilt Fragment is trying to wrap another Hilt Fragment
        Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
        // componentContext still wraps the first Activity after a detach, so the check above
        // throws IllegalStateException when a different Activity attaches; with the same one these
        // calls are no-ops.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
