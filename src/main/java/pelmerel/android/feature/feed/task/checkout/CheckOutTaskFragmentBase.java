/*
 * Wires Hilt member injection into a TrackedResultDialog whose concrete type is
 * CheckOutTaskFragment. The first attach wraps the base context for Hilt. It then injects the
 * fragment once via the CheckOutTaskInjector entry point on the lazily built fragment component.
 * Calls to getContext, the layout inflater and the default ViewModel factory go through Hilt.
 * State kept across attaches means the fragment may only be re-attached to its original Activity.
 */
package pelmerel.android.feature.feed.task.checkout;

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

public abstract class CheckOutTaskFragmentBase extends TrackedResultDialog implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager fragmentComponentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;

    /**
     * Guards injectIfNeeded and stays true after the first attempt.
     */
    private boolean injected = false;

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
                    // Calls the protected factory method, so a subclass can supply a different
                    // manager while componentManager() itself stays final.
                    fragmentComponentManager = this.createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((CheckOutTaskInjector)this.generatedComponent())
                .injectCheckOutTaskFragment(UnsafeCasts.<CheckOutTaskFragment>unsafeCast(this));
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
         return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null while the fragment has no context, before the first attach or after detach.
        if (super.getContext() == null) {
            return null;
        }
        // Lazily creating the wrapper here covers reads made inside super.onAttach, before the
        // wrapper step in onAttach has run.
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        // If a retained fragment attaches to a new Activity, the check above fails because
        // componentContext was never cleared; otherwise wrapping and injection are already done
        // and these calls return at once.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt view models and hands other requests to the fragment's
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
