/*
 * Gives the CheckInDialogFragment subclass Hilt member injection inside a TrackedResultDialog. On
 * attach, the fragment builds a Hilt context wrapper once and injects itself once. It does this
 * through the CheckInTaskInjector entry point of its fragment component, which componentManager()
 * creates lazily. getContext, the layout inflater and the default ViewModel factory all go through
 * Hilt, so views and view models made here can be injected. The wrapper and the injected flag are
 * kept for the object's whole life, so a later attach must come from the same Activity.
 */
package pelmerel.android.feature.feed.task.checkin;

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

import pelmerel.android.arch.mvrx.dialog.TrackedResultDialog;

public abstract class CheckInTaskFragmentBase extends TrackedResultDialog implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lock in componentManager() publishes a fully built manager to
     * other threads.
     */
    private volatile FragmentComponentManager fragmentComponentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    /**
     * Set once and never reset, so injection happens at most once per object.
     */
    private boolean injected = false;

    /**
     * Built from the fragment's base context, so it can only run once super.getContext() is
     * non-null, as in onAttach or getContext.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the injector runs, so nothing retries injection if that call
            // throws.
            injected = true;
            ((CheckInTaskInjector)this.generatedComponent())
                .injectCheckInTaskFragment(UnsafeCasts.<CheckInDialogFragment>unsafeCast(this));
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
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
        super.onAttach(context);
        // When the host has an Activity, androidx Fragment.onAttach(Context) already calls
        // onAttach(Activity), so these two calls usually find the work done.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
            super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if no Hilt Fragment is trying to wrap another Hilt Fragment
        Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
}
