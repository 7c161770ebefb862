/*
 * Attaches Hilt injection to a fragment: on attach it wraps the host context and injects members
 * into the concrete SingleJobCancellationConsequencesFragment through
 * SingleJobCancellationConsequencesEntryPoint. The component manager is created lazily and shared
 * by injection and generatedComponent. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups from the fragment and its views resolve through this fragment's component.
 * The injected flag limits injection to one run per instance, even though both onAttach overloads
 * request it.
 */
package pelmerel.android.feature.detail.job.cancellation.consequences;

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

import pelmerel.android.arch.mvrx.TrackedMavericksEpoxyFragment;

/**
 * The concrete subclass must be SingleJobCancellationConsequencesFragment, since injectOnce casts
 * this to that type and any other subclass fails with ClassCastException.
 */
abstract public class HiltSingleJobCancellationConsequencesBase<ControllerT extends EpoxyController> extends TrackedMavericksEpoxyFragment<ControllerT>
        implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;

    /**
     * Cached component for this {@code Fragment}.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Lock for generating the {@code componentManager}.
     */
    private final Object lock = new Object();

    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext because the overridden getContext calls back into this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
        }
    }


    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read avoids the lock after creation, and the inner
        // check keeps racing threads from building two managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    /**
     * Creates the component manager. This method can be overridden to change the creation behavior.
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
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null while the fragment has no context, before the first attach or after detach.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }


    /**
     * Injects the fragment's members, at most once.
     */
    protected void injectOnce() {
        if (!injected) {
            // The flag is set before inject runs, so if inject throws, a later attach does not
            // retry it.
            injected = true;
            ((SingleJobCancellationConsequencesEntryPoint) generatedComponent())
                    .inject((SingleJobCancellationConsequencesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads call injectOnce, so the injected flag is what keeps injection to
        // a single run when both fire.
        injectOnce();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when a fragment kept across a reattach lands in a different
        // activity, since the kept wrapper would still point to the old one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectOnce();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, /* fragment= */ this));
    }


}
