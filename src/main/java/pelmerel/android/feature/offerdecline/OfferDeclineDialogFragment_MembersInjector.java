package pelmerel.android.feature.offerdecline;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.NavigationRouter;

@DaggerGenerated
public final class OfferDeclineDialogFragment_MembersInjector implements MembersInjector<OfferDeclineDialogFragment> {
  public OfferDeclineDialogFragment_MembersInjector() {
  }

  @InjectedFieldSignature("pelmerel.android.feature.offerdecline.OfferDeclineDialogFragment.router")
  public static void injectRouter(OfferDeclineDialogFragment instance, Lazy<NavigationRouter> router) {
    instance.router = router;
  }
}
