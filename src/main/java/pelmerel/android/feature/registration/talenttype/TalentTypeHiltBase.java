/*
 * Gives TalentTypeFragment a fragment-scoped Hilt component while passing its EpoxyController type
 * ControllerT through to MavericksEpoxyFragment. On attach, through either overload, a
 * ContextWrapper for this fragment is made once, then inject casts the component from
 * componentManager, created lazily under componentLock, to TalentTypeEntryPoint and injects this
 * fragment. getContext returns that wrapper and onGetLayoutInflater wraps the inflater, so lookups
 * go through the fragment's component.
 */
package pelmerel.android.feature.registration.talenttype;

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

import pelmerel.android.arch.mvrx.MavericksEpoxyFragment;

public abstract class TalentTypeHiltBase<ControllerT extends EpoxyController> extends MavericksEpoxyFragment<ControllerT> implements GeneratedComponentManagerHolder {
    /**
     * Holds the first wrapper made for this instance; it survives detach so onAttach(Activity) can
     * compare hosts.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile because componentManager reads it outside the lock before deciding to lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the injection call, so a second onAttach is a no-op and a failed injection is
     * never run again.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Must read super.getContext; this class's getContext calls this method and would
            // recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock in case another thread created the manager
                // meanwhile.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((TalentTypeEntryPoint) generatedComponent()).injectTalentTypeFragment(UnsafeCasts.unsafeCast(this));
        }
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
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps the inflater from super anew, so Epoxy and other views inflated here
        // resolve through this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws with this message if the wrapper from a previous attach belongs to another
        // activity, as when a retained fragment outlives its activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        inject();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from Hilt's factory; other classes fall through to the default
        // from super.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
