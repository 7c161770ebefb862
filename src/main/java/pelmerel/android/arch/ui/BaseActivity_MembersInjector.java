/*
 * Fills two injected fields on BaseActivity: the active-activity provider and the view container
 * used to get content views. injectMembers reads one value from each provider and assigns it
 * through a public static setter, so either field can also be set on its own.
 */
package pelmerel.android.arch.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<ActiveActivityProvider> activeActivityProvider;

    private final Provider<ViewContainer> viewContainerProvider;

    public BaseActivity_MembersInjector(Provider<ActiveActivityProvider> activeActivityProvider,
                                            Provider<ViewContainer> viewContainerProvider) {
        this.activeActivityProvider = activeActivityProvider;
        this.viewContainerProvider = viewContainerProvider;
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // Fields are set in this order; if the first provider throws, the view container stays
        // unassigned.
        injectActiveActivityProvider(instance, activeActivityProvider.get());
        injectViewContainer(instance, viewContainerProvider.get());
    }

    @InjectedFieldSignature("pelmerel.android.arch.ui.BaseActivity.activeActivityProvider")
    public static void injectActiveActivityProvider(BaseActivity instance,
                                                    ActiveActivityProvider activeActivityProvider) {
        instance.activeActivityProvider = activeActivityProvider;
    }

    @InjectedFieldSignature("pelmerel.android.arch.ui.BaseActivity.viewContainer")
    public static void injectViewContainer(BaseActivity instance, ViewContainer viewContainer) {
        // Writes straight to the field, which therefore cannot be private.
        instance.viewContainer = viewContainer;
    }
}
