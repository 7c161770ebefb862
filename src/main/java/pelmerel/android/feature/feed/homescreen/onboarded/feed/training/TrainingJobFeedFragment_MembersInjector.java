/*
 * Dagger members injector that fills the training fragment's router, dialogRouter and
 * trackingManager fields from providers. injectMembers takes a value from each provider on every
 * call and assigns it through the static helpers, which other injection code can also call to set
 * a single field.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.training;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.navigation.Navigator;
import pelmerel.android.arch.navigation.dialog.DialogNavigator;

@DaggerGenerated
public final class TrainingJobFeedFragment_MembersInjector implements MembersInjector<TrainingJobFeedFragment> {
  private final Provider<Navigator> routerProvider;

  private final Provider<DialogNavigator> dialogRouterProvider;

  private final Provider<AnalyticsTracker> trackingManagerProvider;

  public TrainingJobFeedFragment_MembersInjector(Provider<Navigator> routerProvider,
      Provider<DialogNavigator> dialogRouterProvider,
      Provider<AnalyticsTracker> trackingManagerProvider) {
    // Providers are only stored here, so nothing is built until injectMembers runs.
    this.routerProvider = routerProvider;
    this.dialogRouterProvider = dialogRouterProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(TrainingJobFeedFragment instance) {
    // Fields are set in the order router, dialogRouter, trackingManager; each get may build a new
    // object or return a shared one, depending on how the binding is scoped.
    injectRouter(instance, routerProvider.get());
    injectDialogRouter(instance, dialogRouterProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.feed.training.TrainingJobFeedFragment.router")
  public static void injectRouter(TrainingJobFeedFragment instance, Navigator router) {
    // A direct field write, so each target field cannot be private.
    instance.router = router;
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.feed.training.TrainingJobFeedFragment.dialogRouter")
  public static void injectDialogRouter(TrainingJobFeedFragment instance,
      DialogNavigator dialogRouter) {
    instance.dialogRouter = dialogRouter;
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.feed.training.TrainingJobFeedFragment.trackingManager")
  public static void injectTrackingManager(TrainingJobFeedFragment instance,
      AnalyticsTracker trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
