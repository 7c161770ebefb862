/*
 * A base fragment that wires Hilt into an EmailAndPassFragment. It lazily builds one
 * FragmentComponentManager and wraps the fragment's context and layout inflater in Hilt context
 * wrappers. On attach it takes the EmailAndPassFragmentEntryPoint from the generated component and
 * injects the fragment once. It also replaces the default ViewModel factory with one supplied by
 * Hilt's DefaultViewModelFactories.
 */
package pelmerel.android.feature.registration.email;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.arch.mvrx.TrackedFragment;

public abstract class HiltInjectableFragment extends TrackedFragment implements GeneratedComponentManagerHolder {

    /** The lazily created component manager. */
    private volatile FragmentComponentManager cachedComponentManager;

    /** A lock guarding the lazy creation of the component manager. */
    private final Object componentManagerLock = new Object();

    /**
     * Set before injection runs and never cleared, so injection happens once per instance, even
     * when both onAttach overloads run or the fragment attaches again.
     */
    private boolean fragmentInjected = false;

    private ContextWrapper contextWrapper;

    /**
     * Creates the wrapper once, around the base context at that moment; later calls keep the first
     * wrapper, which is why onAttach(Activity) checks that a re-attach uses the same activity.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
     * null check inside the lock means only one manager is created even when threads race.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Works only when this object is an EmailAndPassFragment; otherwise the cast before
     * injectFragment throws ClassCastException.
     */
    protected void injectIfNeeded() {
        if (!fragmentInjected) {
            fragmentInjected = true;
            EmailAndPassFragmentEntryPoint entryPoint =
                    (EmailAndPassFragmentEntryPoint) generatedComponent();
            entryPoint.injectFragment((EmailAndPassFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Creates the {@link FragmentComponentManager}.
     *
     * @return a non-null {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @Nullable
    public Context getContext() {
        // Null while the fragment has no context, before the first attach or after detach.
        if (super.getContext() == null) {
            return null;
        }
        // Returns the wrapper instead of the base context, so code that asks for the fragment's
        // context gets the Hilt wrapper.
        ensureContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    /**
     * Builds a new wrapper on every call, so views inflated through this inflater get a context
     * tied to this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast when a fragment whose wrapper already exists is attached to a different
        // activity, since the cached wrapper would still point at the old one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hands the framework's default factory to Hilt's helper and returns the factory that helper
     * produces for this fragment's ViewModels.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
