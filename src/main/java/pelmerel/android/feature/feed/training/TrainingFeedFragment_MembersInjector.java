/*
 * Fills the dialogRouter and router fields of a TrainingFeedFragment from two providers.
 * injectMembers takes one value from each provider per call, dialogRouter first and router second.
 * The static setters can also assign a single field on their own, without going through a
 * provider.
 */
package pelmerel.android.feature.feed.training;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;
import pelmerel.android.arch.navigation.dialog.DialogNavigator;

@DaggerGenerated
public final class TrainingFeedFragment_MembersInjector implements MembersInjector<TrainingFeedFragment> {
    private final Provider<DialogNavigator> dialogRouterProvider;

    private final Provider<Navigator> routerProvider;

    public TrainingFeedFragment_MembersInjector(Provider<DialogNavigator> dialogRouterProvider,
            Provider<Navigator> routerProvider) {
        this.dialogRouterProvider = dialogRouterProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<TrainingFeedFragment> create(Provider<DialogNavigator> dialogRouterProvider,
            Provider<Navigator> routerProvider) {
        return new TrainingFeedFragment_MembersInjector(dialogRouterProvider, routerProvider);
    }

    @Override
    public void injectMembers(TrainingFeedFragment instance) {
        // get() runs on every injection, so whether two fragments share a navigator depends on how
        // that binding is scoped.
        injectDialogRouter(instance, dialogRouterProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    /**
     * Writes the field directly, so the field must be accessible from this package. The annotation
     * names the field being written.
     */
    @InjectedFieldSignature("pelmerel.android.feature.feed.training.TrainingFeedFragment.dialogRouter")
    public static void injectDialogRouter(TrainingFeedFragment trainingFeedFragment, DialogNavigator dialogNavigator) {
        trainingFeedFragment.dialogRouter = dialogNavigator;
    }

    @InjectedFieldSignature("pelmerel.android.feature.feed.training.TrainingFeedFragment.router")
    public static void injectRouter(TrainingFeedFragment trainingFeedFragment, Navigator navigator) {
        trainingFeedFragment.router = navigator;
    }
}
