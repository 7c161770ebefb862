/*
 * Base activity that wires Hilt injection into HomeActivity. Both constructors register a
 * context-available listener, so inject runs as soon as the activity gains its context, before the
 * subclass reads injected fields. The component comes from an ActivityComponentManager that is
 * created lazily under a lock. The default ViewModel factory is wrapped through Hilt's activity
 * factory.
 */
package pelmerel.android.app.ui.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of {@link HomeActivity}; injects its members once a context is available.
 */
public abstract class HiltHomeActivity extends pelmerel.android.arch.ui.BaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Not volatile or locked; it is read and written only by inject.
     */
    private boolean injected = false;

    HiltHomeActivity() {
        _initHiltInternal();
    }

    /**
     * Injects the members of {@link HomeActivity} once.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call or an injection that throws
            // never runs a second time.
            injected = true;
            ((HomeActivityComponent) generatedComponent()).injectHomeActivity(((HomeActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: once a manager exists, the volatile read lets later calls skip
        // the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    HiltHomeActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Override to provide a custom {@link ActivityComponentManager}.
     */
    protected ActivityComponentManager createComponentManager() {
        // Subclasses that override this change where generatedComponent, and so inject, gets its
        // component.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
