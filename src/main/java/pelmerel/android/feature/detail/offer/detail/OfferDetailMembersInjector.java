/*
 * Dagger members injector for OfferDetailFragment that fills three fields, a tracker, a dialog
 * navigator and a navigator, each from its own provider. injectMembers calls get() on every
 * provider per call and assigns in a fixed order: tracker, dialog router, router. The static
 * inject methods each write one field directly and can be used on their own without providers.
 */
package pelmerel.android.feature.detail.offer.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.navigation.Navigator;
import pelmerel.android.arch.navigation.dialog.DialogNavigator;

@DaggerGenerated
public final class OfferDetailMembersInjector implements MembersInjector<OfferDetailFragment> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;
  private final Provider<DialogNavigator> dialogRouterProvider;
  private final Provider<Navigator> routerProvider;

  public OfferDetailMembersInjector(Provider<AnalyticsTracker> trackingManagerProvider,
      Provider<DialogNavigator> dialogRouterProvider, Provider<Navigator> routerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.dialogRouterProvider = dialogRouterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(OfferDetailFragment instance) {
    // If a get() throws, assignments stop there, so later fields such as router stay unset.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectDialogRouter(instance, dialogRouterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The annotation string names the field this method writes; the two must agree.
   */
  @InjectedFieldSignature("pelmerel.android.feature.detail.offer.detail.OfferDetailFragment.trackingManager")
  public static void injectTrackingManager(OfferDetailFragment instance, AnalyticsTracker trackingManager) {
    // Direct field write, so the fragment's trackingManager field must not be private.
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("pelmerel.android.feature.detail.offer.detail.OfferDetailFragment.dialogRouter")
  public static void injectDialogRouter(OfferDetailFragment instance, DialogNavigator dialogRouter) {
    instance.dialogRouter = dialogRouter;
  }

  @InjectedFieldSignature("pelmerel.android.feature.detail.offer.detail.OfferDetailFragment.router")
  public static void injectRouter(OfferDetailFragment instance, Navigator router) {
    instance.router = router;
  }
}
