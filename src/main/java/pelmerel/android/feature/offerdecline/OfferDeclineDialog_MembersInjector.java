/*
 * Fills the two injected fields of an OfferDeclineDialog from providers given to the constructor.
 * injectMembers sets the tracker with a direct provider call. It hands the navigator over as a
 * Lazy, so the navigator is only fetched when the dialog first asks for it, not at injection.
 */
package pelmerel.android.feature.offerdecline;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import pelmerel.android.analytics.tracking.AnalyticsTracker;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class OfferDeclineDialog_MembersInjector implements MembersInjector<OfferDeclineDialog> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  private final Provider<Navigator> routerProvider;

  public OfferDeclineDialog_MembersInjector(Provider<AnalyticsTracker> trackingManagerProvider,
      Provider<Navigator> routerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(OfferDeclineDialog instance) {
    instance.trackingManager = trackingManagerProvider.get();
    // DoubleCheck.lazy wraps the provider so that every later get on the field returns the one
    // instance fetched the first time.
    injectRouter(instance, DoubleCheck.lazy(routerProvider));
  }

  @InjectedFieldSignature("pelmerel.android.feature.offerdecline.OfferDeclineDialog.router")
  public static void injectRouter(OfferDeclineDialog instance, Lazy<Navigator> router) {
    instance.router = router;
  }
}
