/*
 * Connects a tracked view fragment to Hilt and injects it as an IntroViewPagerFragment. When
 * attached it caches a Hilt wrapper of the host context, then calls
 * IntroViewPagerFragmentEntryPoint through the fragment component. That component comes from a
 * manager created on first use, which also answers generatedComponent. getContext, the layout
 * inflater and the default view model factory return Hilt-aware versions. The injected flag keeps
 * injection to once per instance.
 */
package pelmerel.android.feature.intro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.arch.mvrx.TrackedViewFragment;

public abstract class HiltIntroFragment extends TrackedViewFragment implements GeneratedComponentManagerHolder {
    /**
     * Created from the first non-null base context and never replaced. The activity check in
     * onAttach(Activity) keeps it matched to the host.
     */
    private ContextWrapper contextWrapper;

    /**
     * volatile, so the unlocked read in componentManager never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, so the flag is set before injecting to make any repeat
     * call do nothing.
     */
    private boolean injected = false;

    /**
     * Must read super.getContext(): the overridden getContext calls this method and would recurse
     * while the wrapper is still null.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    // Created lazily with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    /**
     * The unsafe cast requires the runtime instance to be an IntroViewPagerFragment. The entry
     * point then sets fields such as navigationRouter.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((IntroViewPagerFragmentEntryPoint)this.generatedComponent()).inject((IntroViewPagerFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null while the fragment has no context, before the first attach or after detach.
        if (super.getContext() == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The wrapper is created before injecting, so code that calls getContext during injection
        // receives the wrapper.
        this.ensureContextWrapper();
        this.inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater's context is wrapped on every call, so views inflated for this fragment can
        // resolve its component from their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.contextWrapper;
        // Fails when the fragment is attached again to a different activity, since the cached
        // wrapper still holds the first one.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    /**
     * Overridable factory, used by componentManager at most once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models requested from this fragment can be
        // supplied by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
