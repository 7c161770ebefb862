/*
 * Ties a deeplink navigator fragment built on BaseFragment into Hilt. Attaching wraps the host
 * context once, a single FragmentComponentManager is created on first demand, and
 * DeeplinkNavigatorFragmentInjector injects the fragment a single time. The wrapper is returned
 * from getContext and used for layout inflation, so lookups go through the fragment component. The
 * default view model factory is wrapped to match. Once set, the wrapper and the injected flag are
 * kept until the instance is gone.
 */
package pelmerel.android.feature.feed.homescreen.deeplinknavigator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.arch.app.BaseFragment;

public abstract class DeeplinkNavigatorFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The unwrapped context from the superclass is used; going through this.getContext()
            // would re-enter this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field allows a lock-free read once it is set. The recheck under
        // componentLock keeps concurrent callers from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // Marking the flag first means a repeated attach, through either overload, does not
            // inject twice.
            injected = true;
            ((DeeplinkNavigatorFragmentInjector) generatedComponent())
                    .injectFragment(UnsafeCasts.unsafeCast(this));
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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the wrapped context and so can reach the
        // fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * This constructor is package-private, so only classes in this package can extend this base.
     */
    DeeplinkNavigatorFragmentBase() {
        super();
    }

    DeeplinkNavigatorFragmentBase(int contentLayoutId) {
        // The layout id is passed unchanged to BaseFragment.
        super(contentLayoutId);
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from attaching to another activity makes checkState throw before any
        // rewrapping happens.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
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
        // Hilt's factory handles view models that need injection and hands the rest to the
        // superclass factory passed here.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
