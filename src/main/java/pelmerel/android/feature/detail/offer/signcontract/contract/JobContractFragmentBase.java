/*
 * Connects the contract screen to its dependency-injection component. On attach it wraps the host
 * context once and then fills JobContractFragment's fields through JobContractFragmentEntryPoint.
 * componentManager lazily builds one FragmentComponentManager, which generatedComponent and the
 * injection step share. getContext and onGetLayoutInflater return contexts wrapped around this
 * fragment rather than the raw host context. The injected flag is never reset, so injection runs
 * at most once per instance.
 */
package pelmerel.android.feature.detail.offer.signcontract.contract;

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

import pelmerel.android.arch.app.BaseMavericksFragment;

public abstract class JobContractFragmentBase extends BaseMavericksFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first check in componentManager sees a manager fully built by
     * another thread.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Only the first wrapper is kept. A later attach reuses it, which is why
            // onAttach(Activity) checks that the activity still matches.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops two racing threads from each creating a
                // manager.
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the call. Both onAttach overloads call inject, and the
            // framework's onAttach(Context) also calls onAttach(Activity), so one attach still
            // injects only once.
            injected = true;
            ((JobContractFragmentEntryPoint) generatedComponent()).injectJobContractFragment(UnsafeCasts.<JobContractFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null while the fragment has no context, before the first attach or after detach.
        if (super.getContext() == null) {
            return null;
        }
        // The wrapper is built lazily here as well, in case a subclass asks for the context before
        // onAttach has run.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),
                this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = contextWrapper;
        // If a wrapper already exists, it must belong to the activity now attaching. Otherwise the
        // check fails with this message.
        Preconditions.checkState(
                wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * componentManager calls this at most once, so a subclass override decides which manager is
     * shared for the fragment's lifetime.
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
        // The superclass factory is passed in as the delegate, and the returned factory is the one
        // view-model lookups for this fragment use.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
