/*
 * Hilt base for a tracked Epoxy recycler fragment, generic over its controller. It wraps the host
 * context on attach, creates the fragment component lazily and thread-safely, and injects
 * SavedSearchFragment's fields once. getContext, the layout inflater and the default ViewModel
 * factory are all routed through Hilt, so lookups resolve against this fragment's component.
 */
package pelmerel.android.feature.profilemenu.notificationcenter;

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

public abstract class SavedSearchBaseFragment<ControllerT extends EpoxyController> extends TrackedRecyclerIdEpoxyFragment<ControllerT> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first ensureContextWrapper call, after which it keeps the context from that
     * first attach.
     */
    private ContextWrapper contextWrapper;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext is read here, bypassing this class's override, so the wrapper wraps
            // the real host context rather than itself.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    // Runs at most once per instance; createComponentManager is protected, so
                    // subclasses may supply a different manager.
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected void injectOnce() {
        if (!this.injected) {
            // Setting the flag first prevents re-entry. The cast needs the runtime class to be
            // SavedSearchFragment.
            this.injected = true;
            ((SavedSearchFragmentEntryPoint)this.generatedComponent()).inject((SavedSearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null while the fragment has no context, before the first attach or after detach.
        if (super.getContext() == null) {
            // With no host context there is nothing to wrap, so the wrapper is neither built nor
            // returned.
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The wrapper must exist before injection, because the component it feeds is built from
        // this fragment's context.
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach is allowed only when it targets the same activity as the cached wrapper;
        // a mismatch throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The first call here creates the manager, which then builds and caches the component.
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
