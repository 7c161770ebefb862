/*
 * Fills the two injected fields of CertificatesFragment: the analytics tracker declared on its
 * tracked recycler superclass, and its own router. injectMembers reads each provider on every call
 * and hands the superclass field to that class's injector. The static injectRouter sets only the
 * router field.
 */
package pelmerel.android.feature.profilemenu.achievements.certificates;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.mvrx.TrackedRecyclerIdEpoxyFragment_MembersInjector;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class CertificatesFragmentMembersInjector implements MembersInjector<CertificatesFragment> {
  /**
   * Supplies the AnalyticsTracker that TrackedRecyclerIdEpoxyFragment receives through its own
   * injector.
   */
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  private final Provider<Navigator> routerProvider;

  public CertificatesFragmentMembersInjector(Provider<AnalyticsTracker> trackingManagerProvider, Provider<Navigator> routerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(CertificatesFragment instance) {
    // The superclass field is set before the subclass field, so the tracker is already in place
    // when the router is assigned.
    TrackedRecyclerIdEpoxyFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.achievements.certificates.CertificatesFragment.router")
  public static void injectRouter(CertificatesFragment instance, Navigator router) {
    // A direct field write, so router must be visible in this package.
    instance.router = router;
  }
}
