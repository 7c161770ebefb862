/*
 * Connects the contract-forbidden dialog to its dependency-injection component. On attach it wraps
 * the host context once and then fills JobContractForbiddenDialogFragment's fields through
 * JobContractForbiddenDialogFragmentEntryPoint. componentManager lazily creates one
 * FragmentComponentManager, which generatedComponent and injection share. getContext and
 * onGetLayoutInflater return wrapped contexts instead of the raw host context. The injected flag
 * is never reset, so injection happens at most once per instance.
 */
package pelmerel.android.feature.detail.offer.signcontract.contract.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class JobContractForbiddenDialogFragmentBase extends DialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked check in componentManager sees a manager fully built by another
     * thread.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend this base.
     */
    JobContractForbiddenDialogFragmentBase() {}

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Only the first wrapper is kept. Later attaches reuse it, so onAttach(Activity)
            // verifies that the activity is unchanged.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                // The check is repeated under the lock so that racing threads create only one
                // manager.
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting. Both onAttach overloads reach this method during
            // one attach, because the framework's onAttach(Context) also calls onAttach(Activity).
            injected = true;
            ((JobContractForbiddenDialogFragmentEntryPoint) generatedComponent()).injectJobContractForbiddenDialogFragment(UnsafeCasts.<JobContractForbiddenDialogFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null while the fragment has no context, before the first attach or after detach.
        if (super.getContext() == null) {
            return null;
        }
        // Creates the wrapper on demand if the context is requested before onAttach has run.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessary();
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
        // An existing wrapper must belong to the activity being attached now. A different activity
        // makes the check fail with this message.
        Preconditions.checkState(
                wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    /**
     * Called at most once through componentManager, so an override picks the manager used for the
     * dialog's whole lifetime.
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
        // The superclass factory becomes the delegate of the returned view-model factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
