package pelmerel.android.feature.esicknote.landing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
public final class ESickNoteLandingFragment_MembersInjector implements MembersInjector<ESickNoteLandingFragment> {
  @InjectedFieldSignature("pelmerel.android.feature.esicknote.landing.ESickNoteLandingFragment.navigationRouter")
  public static void injectNavigationRouter(ESickNoteLandingFragment instance, Navigator2 navigationRouter) {
    instance.navigator = navigationRouter;
  }
}
