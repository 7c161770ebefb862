/*
 * Fills three fields of a LongTermJobFeedFragment, trackingManager, router and dialogRouter, from
 * matching providers. injectMembers takes one value from each provider and passes it to a public
 * static setter, which assigns the field directly with no null check. Code that already holds the
 * objects can call the setters without going through providers. The constructor only stores the
 * providers; nothing is fetched until injectMembers runs.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.longterm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.navigation.Navigator;
import pelmerel.android.arch.navigation.dialog.DialogNavigator;

@DaggerGenerated
public final class LongTermJobFeedFragment_MembersInjector implements MembersInjector<LongTermJobFeedFragment> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  private final Provider<Navigator> routerProvider;

  /**
   * Kept apart from routerProvider, which supplies a Navigator, so dialog navigation has its own
   * object.
   */
  private final Provider<DialogNavigator> dialogRouterProvider;

  public LongTermJobFeedFragment_MembersInjector(Provider<AnalyticsTracker> trackingManagerProvider,
      Provider<Navigator> routerProvider, Provider<DialogNavigator> dialogRouterProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.routerProvider = routerProvider;
    this.dialogRouterProvider = dialogRouterProvider;
  }

  @Override
  public void injectMembers(LongTermJobFeedFragment instance) {
    // Fields are set in the order tracker, router, dialog router. Each provider is asked once per
    // call, so injecting the same fragment again can replace all three unless the providers hand
    // back scoped instances.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectDialogRouter(instance, dialogRouterProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.feed.longterm.LongTermJobFeedFragment.router")
  public static void injectRouter(LongTermJobFeedFragment instance, Navigator router) {
    instance.router = router;
  }

  /**
   * Records the target field so tools can link this setter to
   * LongTermJobFeedFragment.dialogRouter.
   */
  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.feed.longterm.LongTermJobFeedFragment.dialogRouter")
  public static void injectDialogRouter(LongTermJobFeedFragment instance,
      DialogNavigator dialogRouter) {
    instance.dialogRouter = dialogRouter;
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.feed.longterm.LongTermJobFeedFragment.trackingManager")
  public static void injectTrackingManager(LongTermJobFeedFragment instance,
      AnalyticsTracker trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
