/*
 * Dagger members injector that fills the short-term fragment's router, dialogRouter and
 * trackingManager fields from providers. injectMembers takes a value from each provider on every
 * call and assigns it through the static helpers, which other injection code can also call to set
 * a single field.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.shortterm;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.navigation.Navigator;
import pelmerel.android.arch.navigation.dialog.DialogNavigator;

@DaggerGenerated
public final class ShortTermJobFeedFragment_MembersInjector implements MembersInjector<ShortTermJobFeedFragment> {
  private final Provider<Navigator> routerProvider;

  private final Provider<DialogNavigator> dialogRouterProvider;

  private final Provider<AnalyticsTracker> trackingManagerProvider;

  public ShortTermJobFeedFragment_MembersInjector(Provider<Navigator> routerProvider,
      Provider<DialogNavigator> dialogRouterProvider,
      Provider<AnalyticsTracker> trackingManagerProvider) {
    // Providers are only stored here, so nothing is built until injectMembers runs.
    this.routerProvider = routerProvider;
    this.dialogRouterProvider = dialogRouterProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(ShortTermJobFeedFragment instance) {
    // Fields are set in the order router, dialogRouter, trackingManager; each get may build a new
    // object or return a shared one, depending on how the binding is scoped.
    injectRouter(instance, routerProvider.get());
    injectDialogRouter(instance, dialogRouterProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.feed.shortterm.ShortTermJobFeedFragment.router")
  public static void injectRouter(ShortTermJobFeedFragment instance, Navigator router) {
    // A direct field write, so each target field cannot be private.
    instance.router = router;
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.feed.shortterm.ShortTermJobFeedFragment.dialogRouter")
  public static void injectDialogRouter(ShortTermJobFeedFragment instance,
      DialogNavigator dialogRouter) {
    instance.dialogRouter = dialogRouter;
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.feed.shortterm.ShortTermJobFeedFragment.trackingManager")
  public static void injectTrackingManager(ShortTermJobFeedFragment instance,
      AnalyticsTracker trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
