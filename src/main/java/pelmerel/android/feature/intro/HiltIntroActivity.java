/*
 * Base activity that injects itself as an IntroActivity through Hilt. Both constructors register a
 * context-available listener, so injection runs as soon as the activity gets a context. The
 * component manager is created on first use and backs both inject and generatedComponent. The
 * default view model factory is wrapped so that view models can be supplied by Hilt.
 */
package pelmerel.android.feature.intro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.arch.ui.BaseActivity;

public abstract class HiltIntroActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManagerInstance;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps inject to a single call even if the context-available callback fires again.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend or construct it.
     */
    HiltIntroActivity() {
        this._initHiltInternal();
    }

    /**
     * The unsafe cast requires the runtime instance to be an IntroActivity, whose fields the entry
     * point then fills.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((IntroActivityEntryPoint)generatedComponent()).inject((IntroActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    // Created lazily with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }
    HiltIntroActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
        // The Hilt setup runs after the layout constructor of the superclass, as it does in the
        // no-argument constructor.
        this._initHiltInternal();
    }

    // Injects as soon as a context becomes available.
    private void _initHiltInternal() {
        // Registered from the constructor, so the listener is in place before the activity ever
        // has a context.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                HiltIntroActivity.this.inject();
            }
        });
    }

    /**
     * Overridable factory, called by componentManager at most once.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models requested from this activity can be
        // supplied by Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
