/*
 * Hilt base class between the mandatory-pool job feed fragment and AbstractJobFeedFragment. On
 * attach it wraps the host context in a Hilt context tied to this fragment, then injects the
 * fragment's fields once through MandatoryPoolJobFeedEntryPoint, using a component manager created
 * lazily under a lock. getContext, the layout inflater and the default ViewModel factory hand out
 * Hilt-aware versions that lead back to the fragment component.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.mandatorypool;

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

import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.AbstractJobFeedFragment;

public abstract class HiltMandatoryPoolJobFeedFragment<ControllerT extends EpoxyController> extends AbstractJobFeedFragment<ControllerT> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once from the host context and then reused by every later getContext call.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field makes a manager set inside the lock visible
        // on the unlocked fast path, and the inner check stops two racing threads from each
        // creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads can run for one attach, so injection is guarded to happen only
        // once.
        ensureContextWrapper();
        injectDependencies();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater from super so views it inflates get a context leading back to this
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is allowed only to the activity the cached wrapper already holds; any other
        // activity fails the state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectDependencies();
    }

    protected void injectDependencies() {
        if (!injected) {
            // Set before injecting so later calls return at once; the cast assumes this object is
            // a MandatoryPoolJobFeedFragment.
            injected = true;
            ((MandatoryPoolJobFeedEntryPoint) generatedComponent()).inject(UnsafeCasts.<MandatoryPoolJobFeedFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt ViewModels and falls back to the factory from super for the
        // rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
