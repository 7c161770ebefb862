/*
 * Generic Hilt base for an Epoxy recycler fragment whose controller type is left to the subclass.
 * On attach it builds a Hilt context wrapper around the host context and injects
 * NewsFeedFragment's fields. The per-fragment component is created lazily under a lock and reused
 * afterwards. Contexts, inflated views and default ViewModels all resolve through that component.
 */
package pelmerel.android.feature.profilemenu.news;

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

import pelmerel.android.arch.mvrx.RecyclerIdEpoxyFragment;

public abstract class NewsBaseFragment<ControllerT extends EpoxyController> extends RecyclerIdEpoxyFragment<ControllerT> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    /**
     * Set at most once. It is read without locking in the fast path of componentManager, which
     * volatile makes visible across threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only once, from the context present at that moment. Later calls keep it even
            // if the fragment attaches again.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating a manager.
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected void injectOnce() {
        if (!this.injected) {
            // The flag is set before the cast and injection. An instance that is not a
            // NewsFeedFragment fails the cast with ClassCastException.
            this.injected = true;
            ((NewsFeedFragmentEntryPoint)this.generatedComponent()).inject((NewsFeedFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null while the fragment has no context, before the first attach or after detach.
        if (super.getContext() == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            // Callers receive the Hilt wrapper instead of the raw host context, so lookups made
            // through it can reach the fragment component.
            return this.contextWrapper;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps a fresh inflater context, so views inflated by this fragment see the
        // fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when the fragment is attached to an activity other than the
        // one its cached wrapper belongs to. The first attach, with no wrapper yet, always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Both onAttach overloads end the same way; the null check and the injected flag make the
        // second run a no-op.
        this.injectOnce();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
