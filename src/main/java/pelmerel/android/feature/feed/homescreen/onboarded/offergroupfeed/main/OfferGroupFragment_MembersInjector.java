/*
 * Assigns a Navigator to OfferGroupFragment's router field through the static injectRouter, whose
 * annotation records which field it sets; the field is written directly, so router must be
 * reachable from this package.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class OfferGroupFragment_MembersInjector implements MembersInjector<OfferGroupFragment> {
  public OfferGroupFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(OfferGroupFragment instance) {
    // The router is set through injectRouter.
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.main.OfferGroupFragment.router")
  public static void injectRouter(OfferGroupFragment instance, Navigator router) {
    // Overwrites any earlier value; a null navigator is stored unchanged.
    instance.router = router;
  }
}
