/*
 * Fills TaskFeedFragment's router, trackingManager and features fields from three providers.
 * create builds the injector, and injectMembers pulls one value from each provider per call and
 * passes it to a static setter that writes the field directly. The static setters can also be
 * called on their own with a value the caller already has.
 */
package pelmerel.android.feature.feed.task;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.navigation.Navigator;
import pelmerel.android.featureflag.FeatureFlagRepository;

@DaggerGenerated
public final class TaskFeedFragmentInjector implements MembersInjector<TaskFeedFragment> {
  /**
   * Queried on every injectMembers call; whether each call yields the same Navigator depends on
   * how it is bound.
   */
  private final Provider<Navigator> routerProvider;

  private final Provider<AnalyticsTracker> trackingManagerProvider;

  private final Provider<FeatureFlagRepository> featureFlagManagerProvider;

  /**
   * Private so that instances come only from create.
   */
  private TaskFeedFragmentInjector(Provider<Navigator> routerProvider,
      Provider<AnalyticsTracker> trackingManagerProvider,
      Provider<FeatureFlagRepository> featureFlagManagerProvider) {
    this.routerProvider = routerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public void injectMembers(TaskFeedFragment instance) {
    // Fields are set in a fixed order: router, trackingManager, then features, each from a fresh
    // provider get.
    injectRouter(instance, routerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectFeatures(instance, featureFlagManagerProvider.get());
  }

  public static MembersInjector<TaskFeedFragment> create(
      Provider<Navigator> routerProvider, Provider<AnalyticsTracker> trackingManagerProvider,
      Provider<FeatureFlagRepository> featureFlagManagerProvider) {
    return new TaskFeedFragmentInjector(routerProvider, trackingManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Names the target field so that injection can be matched to TaskFeedFragment.router.
   */
  @InjectedFieldSignature("pelmerel.android.feature.feed.task.TaskFeedFragment.router")
  public static void injectRouter(TaskFeedFragment instance, Navigator router) {
    instance.router = router;
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.task.TaskFeedFragment.trackingManager")
  public static void injectTrackingManager(TaskFeedFragment instance,
      AnalyticsTracker trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.task.TaskFeedFragment.features")
  public static void injectFeatures(TaskFeedFragment instance,
      FeatureFlagRepository featureFlagManager) {
    instance.features = featureFlagManager;
  }
}
