/*
 * Sets the two navigation fields of OnboardedHomeScreenFeedFragment by direct assignment, one
 * static method per field. InjectedFieldSignature labels each method with the full name of the
 * field it sets. Because the assignment is direct, those fields must be visible from this package.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;
import pelmerel.android.arch.navigation.dialog.DialogNavigator;

@DaggerGenerated
public final class OnboardedHomeScreenFeedMembersInjector implements MembersInjector<OnboardedHomeScreenFeedFragment> {
    @Override
    public void injectMembers(OnboardedHomeScreenFeedFragment instance) {
        // Fields are set through the static inject methods below.
    }

    @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.feed.OnboardedHomeScreenFeedFragment.dialogRouter")
    public static void injectDialogRouter(OnboardedHomeScreenFeedFragment instance,
            DialogNavigator dialogRouter) {
        // Whatever is passed is stored as is, with no null check.
        instance.dialogRouter = dialogRouter;
    }

    @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.feed.OnboardedHomeScreenFeedFragment.router")
    public static void injectRouter(OnboardedHomeScreenFeedFragment instance, Navigator router) {
        // As with dialogRouter, the value is assigned directly without any check.
        instance.router = router;
    }
}
