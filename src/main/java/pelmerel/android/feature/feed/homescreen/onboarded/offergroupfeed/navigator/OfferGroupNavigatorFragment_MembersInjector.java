/*
 * Assigns a Navigator to OfferGroupNavigatorFragment's router field through the static
 * injectRouter, whose annotation records which field it sets; the field is written directly, so
 * router must be reachable from this package.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class OfferGroupNavigatorFragment_MembersInjector implements MembersInjector<OfferGroupNavigatorFragment> {
  public OfferGroupNavigatorFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(OfferGroupNavigatorFragment instance) {
    // The router is set through injectRouter.
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.navigator.OfferGroupNavigatorFragment.router")
  public static void injectRouter(OfferGroupNavigatorFragment instance, Navigator router) {
    // Overwrites any earlier value on the fragment; a null navigator is stored unchanged.
    instance.router = router;
  }
}
