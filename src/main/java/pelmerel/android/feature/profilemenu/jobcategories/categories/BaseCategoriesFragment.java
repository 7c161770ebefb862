/*
 * Attaches a Hilt fragment component to a recycler-based Epoxy fragment and injects it through
 * CategoriesFragmentEntryPoint. The component manager is created lazily on first use and shared by
 * injection and generatedComponent. Attaching wraps the host context once in a component-aware
 * ContextWrapper and then injects once. getContext and the layout inflater hand out wrapped
 * contexts so Hilt lookups made through them resolve against this fragment, and the default
 * view-model factory is replaced by Hilt's factory layered over the superclass one.
 */
package pelmerel.android.feature.profilemenu.jobcategories.categories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyController;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.arch.mvrx.TrackedRecyclerIdEpoxyFragment;

public abstract class BaseCategoriesFragment<ControllerT extends EpoxyController> extends TrackedRecyclerIdEpoxyFragment<ControllerT>
        implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach or the first getContext after attach, then kept; nothing in this
     * class resets it to null.
     */
    private ContextWrapper contextWrapper;
    /**
     * volatile so a thread that sees a non-null reference outside the lock also sees the fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so injection is never attempted twice, even if the first
     * attempt throws.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Wraps whatever context the superclass holds at that moment; callers make sure it is
            // non-null first.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Lazily creates the component manager, guarded by double-checked locking.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Override this method to use custom logic to create your {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The hook to perform injection of this fragment. Does nothing on subsequent calls.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((CategoriesFragmentEntryPoint) generatedComponent()).injectCategoriesFragment(
                    (CategoriesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns the managed {@link Context} that wraps the real context.
     */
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
        // super.onAttach runs first so super.getContext() is set before the wrapper is built from
        // it. Both onAttach overloads may run for one attach, and ensureContextWrapper and
        // injectOnce make the second run do nothing.
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Builds a new wrapper around the superclass inflater on each call instead of reusing
        // contextWrapper, so views inflated by this fragment resolve Hilt lookups against it.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach still points at the old activity, so it must
        // belong to the activity now attaching; otherwise checkState fails with the message below.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    /**
     * Returns the generated component from {@link #componentManager()}.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is returned, with the superclass default factory passed in as its
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
