/*
 * Base activity that connects the splash screen to Hilt's activity component. Each constructor
 * registers a listener on context availability. When the activity receives its context, the
 * listener calls inject, which casts the lazily built component to SplashActivityEntryPoint and
 * injects this activity once. generatedComponent and inject share the single cached component
 * manager.
 */
package pelmerel.android.feature.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.arch.ui.BaseActivity;

public abstract class SplashActivityHiltBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so componentManager's unlocked null check sees a fully constructed manager.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Raised before injecting, so repeated context callbacks inject only once.
     */
    private boolean injected = false;

    /**
     * Passes the layout id up to BaseActivity, then registers the same injection listener as the
     * no-argument constructor.
     */
    SplashActivityHiltBase(int layoutId) {
        super(layoutId);
        _initHiltInternal();
    }

    // Injects the activity as soon as its context becomes available.
    private void _initHiltInternal() {
        // The listener is registered during construction, so it is in place before the context
        // becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                SplashActivityHiltBase.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking yields one manager per activity even when callers race.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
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

    /**
     * Also registers the listener, so injection happens whichever constructor is used.
     */
    SplashActivityHiltBase() {
        _initHiltInternal();
    }

    protected void inject() {
        // The flag is set before the call, so a failed injection is not retried.
        if (!this.injected) {
            this.injected = true;
            ((SplashActivityEntryPoint) generatedComponent()).injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
