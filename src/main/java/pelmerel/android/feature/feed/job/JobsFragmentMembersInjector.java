/*
 * Injects three fields into a JobsFragment: an event bus, an analytics tracker and a navigator.
 * The constructor stores one provider per field. At injection time injectMembers fetches a value
 * from each provider and passes it to a static setter that assigns the field directly.
 */
package pelmerel.android.feature.feed.job;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.navigation.Navigator;
import pelmerel.android.common.eventbus.EventBus;

@DaggerGenerated
public final class JobsFragmentMembersInjector implements MembersInjector<JobsFragment> {
  private final Provider<EventBus> rxBusProvider;

  private final Provider<AnalyticsTracker> trackingManagerProvider;

  private final Provider<Navigator> routerProvider;

  public JobsFragmentMembersInjector(Provider<EventBus> rxBusProvider,
      Provider<AnalyticsTracker> trackingManagerProvider, Provider<Navigator> routerProvider) {
    this.rxBusProvider = rxBusProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(JobsFragment instance) {
    // Fields are set in the order event bus, tracker, router. If a provider throws, the fields
    // after it stay unassigned, while the earlier ones keep their new values.
    injectRxBus(instance, this.rxBusProvider.get());
    injectTrackingManager(instance, this.trackingManagerProvider.get());
    injectRouter(instance, this.routerProvider.get());
  }

  /**
   * The static setters let other generated code set a single field without building an injector,
   * and each one simply overwrites the field.
   */
  @InjectedFieldSignature("pelmerel.android.feature.feed.job.JobsFragment.rxBus")
  public static void injectRxBus(JobsFragment instance, EventBus rxBus) {
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.job.JobsFragment.trackingManager")
  public static void injectTrackingManager(JobsFragment instance, AnalyticsTracker trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.job.JobsFragment.router")
  public static void injectRouter(JobsFragment instance, Navigator router) {
    instance.router = router;
  }
}
