/*
 * Dagger members injector for AttendanceRateFragment. injectMembers fills the tracking manager
 * through the superclass's injector, then the router through this class's static injectRouter.
 * Each provider is queried on every injection, so whether instances are shared depends on the
 * providers' own bindings.
 */
package pelmerel.android.feature.profilemenu.attendancerate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.mvrx.TrackedRecyclerIdEpoxyFragment_MembersInjector;
import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class AttendanceRateFragmentMembersInjector implements MembersInjector<AttendanceRateFragment> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  private final Provider<Navigator> routerProvider;

  public AttendanceRateFragmentMembersInjector(Provider<AnalyticsTracker> trackingManagerProvider,
      Provider<Navigator> routerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(AttendanceRateFragment instance) {
    // The inherited field is filled first, then the fragment's own router.
    TrackedRecyclerIdEpoxyFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.attendancerate.AttendanceRateFragment.router")
  public static void injectRouter(AttendanceRateFragment instance, Navigator router) {
    instance.router = router;
  }
}
