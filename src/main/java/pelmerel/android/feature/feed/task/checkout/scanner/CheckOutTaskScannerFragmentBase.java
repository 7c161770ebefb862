/*
 * Connects a BaseScannerFragment to Hilt for its CheckOutTaskScannerFragment subclass. The first
 * attach wraps the base context for Hilt and performs one injection through
 * CheckOutTaskScannerInjector. That injector is obtained by casting the component of the manager
 * that componentManager() creates on demand. getContext, the layout inflater and the default
 * ViewModel factory use Hilt. Since the wrapper and the injected flag survive a detach, only the
 * original Activity can attach it again.
 */
package pelmerel.android.feature.feed.task.checkout.scanner;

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

import pelmerel.android.feature.feed.task.scanner.BaseScannerFragment;

public abstract class CheckOutTaskScannerFragmentBase extends BaseScannerFragment implements GeneratedComponentManagerHolder {
    /**
     * Checked once without the lock and again inside it; volatile keeps the unlocked read from
     * seeing a partly built manager.
     */
    private volatile FragmentComponentManager fragmentComponentManager;
    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    private boolean injected = false;

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null while the fragment has no context, before the first attach or after detach.
        if (super.getContext() == null) {
            return null;
        } else {
            // The wrapper is made here on demand, which covers context reads during super.onAttach
            // before onAttach's own wrapping step.
            ensureContextWrapper();
            return componentContext;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Usually redundant: androidx Fragment.onAttach(Context) calls onAttach(Activity) when
        // there is a host Activity, and that method has already wrapped and injected.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
            super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Marked before the injector runs, so a thrown injection is not attempted again.
            injected = true;
            ((CheckOutTaskScannerInjector)this.generatedComponent())
                .injectCheckOutTaskScannerFragment(UnsafeCasts.<CheckOutTaskScannerFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if no Hilt Fragment is trying to wrap another Hilt Fragment
        Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
        // componentContext is never reset, so the check above rejects a second attach to a
        // different Activity with IllegalStateException.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Requests for Hilt view models go to Hilt's factory; others go to the default factory
        // passed in.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
