/*
 * Fills AboutPelmerelFragment's injected fields from two providers. Each injectMembers call takes
 * a fresh value from each provider, passes the tracker to the TrackedRecyclerIdEpoxyFragment
 * injector for the inherited field, and then sets router through the static injectRouter.
 */
package pelmerel.android.feature.profilemenu.about;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.mvrx.TrackedRecyclerIdEpoxyFragment_MembersInjector;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class AboutPelmerelFragmentMembersInjector implements MembersInjector<AboutPelmerelFragment> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  private final Provider<Navigator> routerProvider;

  public AboutPelmerelFragmentMembersInjector(Provider<AnalyticsTracker> trackingManagerProvider, Provider<Navigator> routerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(AboutPelmerelFragment instance) {
    // The tracker is set before the router, and each get() runs at injection time, so a provider
    // that throws here leaves router unset.
    TrackedRecyclerIdEpoxyFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns router straight into the field, so that field cannot be private in
   * AboutPelmerelFragment. No null check is made here.
   */
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.about.AboutPelmerelFragment.router")
  public static void injectRouter(AboutPelmerelFragment instance, Navigator router) {
    instance.router = router;
  }
}
