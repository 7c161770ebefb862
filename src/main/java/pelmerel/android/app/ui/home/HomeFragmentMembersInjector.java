/*
 * Fills four injectable fields of a HomeFragment: the event bus, the survey tracker, the status
 * mapper and the analytics tracker. injectMembers takes one value from each provider in that order
 * and hands it to a static setter, which assigns the field directly. The setters are public, so
 * other code can set a field without providers. Each injectMembers call asks the providers anew.
 */
package pelmerel.android.app.ui.home;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.jalvizo.JalvizoTracker;
import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.androidcommon.status.StatusResultMapper;
import pelmerel.android.common.eventbus.EventBus;

@DaggerGenerated
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<EventBus> rxBusProvider;
  /**
   * Supplies the JalvizoTracker that lands in the jalvizoSurveyManager field.
   */
  private final Provider<JalvizoTracker> jalvizoSurveyManagerProvider;
  /**
   * Supplies the StatusResultMapper for the statusMap field.
   */
  private final Provider<StatusResultMapper> statusMapProvider;
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  public HomeFragmentMembersInjector(Provider<EventBus> rxBusProvider, Provider<JalvizoTracker> jalvizoSurveyManagerProvider, Provider<StatusResultMapper> statusMapProvider, Provider<AnalyticsTracker> trackingManagerProvider) {
    this.rxBusProvider = rxBusProvider;
    this.jalvizoSurveyManagerProvider = jalvizoSurveyManagerProvider;
    this.statusMapProvider = statusMapProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Forwards the four providers unchanged to the constructor.
   */
  public static MembersInjector<HomeFragment> create(Provider<EventBus> rxBusProvider, Provider<JalvizoTracker> jalvizoSurveyManagerProvider, Provider<StatusResultMapper> statusMapProvider, Provider<AnalyticsTracker> trackingManagerProvider) {
    return new HomeFragmentMembersInjector(rxBusProvider, jalvizoSurveyManagerProvider, statusMapProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Order matters only on failure: a provider that throws leaves the fields before it set and
    // the ones after it unset.
    injectRxBus(instance, rxBusProvider.get());
    injectJalvizoSurveyManager(instance, jalvizoSurveyManagerProvider.get());
    injectStatusMap(instance, statusMapProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

    @InjectedFieldSignature("pelmerel.android.app.ui.home.HomeFragment.rxBus")
    public static void injectRxBus(HomeFragment instance, EventBus rxBus) {
        instance.rxBus = rxBus;
    }

    @InjectedFieldSignature("pelmerel.android.app.ui.home.HomeFragment.jalvizoSurveyManager")
    public static void injectJalvizoSurveyManager(HomeFragment instance,
            JalvizoTracker jalvizoSurveyManager) {
        instance.jalvizoSurveyManager = jalvizoSurveyManager;
    }

    @InjectedFieldSignature("pelmerel.android.app.ui.home.HomeFragment.statusMap")
    public static void injectStatusMap(HomeFragment instance, StatusResultMapper statusMap) {
        instance.statusMap = statusMap;
    }

    @InjectedFieldSignature("pelmerel.android.app.ui.home.HomeFragment.trackingManager")
    public static void injectTrackingManager(HomeFragment instance, AnalyticsTracker trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
