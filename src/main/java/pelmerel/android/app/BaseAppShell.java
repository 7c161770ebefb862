/*
 * Application base that owns Hilt's ApplicationComponentManager, whose supplier builds
 * DaggerAppComponent with this application as its context; generatedComponent() always answers
 * through that manager. onCreate injects before calling super.onCreate, so the shell's injected
 * field is set before the parent's onCreate runs.
 */
package pelmerel.android.app;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseAppShell extends PelmerelAppBase implements GeneratedComponentManagerHolder {

    private final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(BaseAppShell.this))
                    .build();
        }
    });

    /**
     * The unsafe cast assumes the runtime object is a ReleasePelmerelAppShell; any other subclass
     * throws ClassCastException when passed to inject.
     */
    @Override
    public void onCreate() {
        ((ReleaseAppShellEntryPoint) generatedComponent()).inject(UnsafeCasts.<ReleasePelmerelAppShell>unsafeCast(this));
        super.onCreate();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return applicationComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

}
