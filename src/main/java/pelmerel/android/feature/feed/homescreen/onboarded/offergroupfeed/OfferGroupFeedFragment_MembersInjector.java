/*
 * Assigns a Navigator to OfferGroupFeedFragment's router field through the static injectRouter,
 * whose annotation records which field it sets; the field is written directly, so router must be
 * reachable from this package.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class OfferGroupFeedFragment_MembersInjector implements MembersInjector<OfferGroupFeedFragment> {
  public OfferGroupFeedFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(OfferGroupFeedFragment instance) {
    // The router is set through injectRouter.
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.OfferGroupFeedFragment.router")
  public static void injectRouter(OfferGroupFeedFragment instance, Navigator router) {
    // Overwrites any earlier value; a null navigator is stored unchanged.
    instance.router = router;
  }
}
