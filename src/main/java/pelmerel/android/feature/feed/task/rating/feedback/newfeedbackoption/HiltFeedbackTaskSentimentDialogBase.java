/*
 * Hilt base that injects JobTaskRatingPromptDialog. componentManager builds one
 * FragmentComponentManager lazily. getContext and onGetLayoutInflater hand out wrappers tied to
 * that component, so views and lookups see its bindings. On attach, the super call, the context
 * wrapper and injectIfNeeded run in that order. The last step casts this to
 * JobTaskRatingPromptDialog, so any other subclass fails that cast.
 */
package pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption;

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

public abstract class HiltFeedbackTaskSentimentDialogBase extends TrackedResultDialog implements GeneratedComponentManagerHolder {

    /**
     * volatile pairs with the unlocked null check in componentManager so a half-built manager is
     * never seen.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * Guards injectIfNeeded; it is set to true before the component is called.
     */
    private boolean injected = false;

    /**
     * Takes super.getContext to avoid recursing through the getContext override below.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), HiltFeedbackTaskSentimentDialogBase.this);
        }
    }

    /**
     * final, so subclasses go through this double-checked path; only the first caller that finds
     * it null builds the manager.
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
     * Runs at most once per instance even though both onAttach overloads call it.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((FeedbackTaskSentimentInjector) generatedComponent())
                    .inject(UnsafeCasts.<JobTaskRatingPromptDialog>unsafeCast(this));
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
        // Super first, so the raw context exists before the wrapper is built from it.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Every call builds a new wrapper around the parent's inflater; contextWrapper is not
        // reused here.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, HiltFeedbackTaskSentimentDialogBase.this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects a second attach to a different activity with IllegalStateException; a first
        // attach, with no wrapper yet, always passes.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    /**
     * Called once by componentManager while it holds the lock.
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
        // Supplies Hilt's fragment view model factory, falling back on the parent's default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
