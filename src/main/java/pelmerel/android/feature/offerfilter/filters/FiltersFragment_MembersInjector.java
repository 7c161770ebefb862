/*
 * Fills the two injected fields of a FiltersFragment from providers handed in at construction.
 * Each injectMembers call asks both providers for a value, writes the analytics tracker straight
 * into its field and passes the navigator through the static injectRouter.
 */
package pelmerel.android.feature.offerfilter.filters;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import pelmerel.android.analytics.tracking.AnalyticsTracker;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class FiltersFragment_MembersInjector implements MembersInjector<FiltersFragment> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  private final Provider<Navigator> routerProvider;

  public FiltersFragment_MembersInjector(Provider<AnalyticsTracker> trackingManagerProvider,
      Provider<Navigator> routerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(FiltersFragment instance) {
    // get() runs on every injection, so whether the same tracker or navigator instance comes back
    // depends on how each binding is scoped.
    instance.trackingManager = trackingManagerProvider.get();
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.offerfilter.filters.FiltersFragment.router")
  public static void injectRouter(FiltersFragment instance, Navigator router) {
    instance.router = router;
  }
}
