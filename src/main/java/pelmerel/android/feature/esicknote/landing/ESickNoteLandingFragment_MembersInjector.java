/*
 * Sets the navigationRouter field of the landing fragment from a navigator provider, either
 * through injectMembers or through the static injectNavigationRouter helper. The create method
 * only wraps the constructor.
 */
package pelmerel.android.feature.esicknote.landing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class ESickNoteLandingFragment_MembersInjector implements MembersInjector<ESickNoteLandingFragment> {
  private final Provider<Navigator> navigationRouterProvider;

  public ESickNoteLandingFragment_MembersInjector(Provider<Navigator> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<ESickNoteLandingFragment> create(Provider<Navigator> navigationRouterProvider) {
    return new ESickNoteLandingFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(ESickNoteLandingFragment instance) {
    // A fresh get() on each injection means the fragment receives whatever navigator the binding
    // yields at that time.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.esicknote.landing.ESickNoteLandingFragment.navigationRouter")
  public static void injectNavigationRouter(ESickNoteLandingFragment instance, Navigator navigationRouter) {
    // A plain field write with no null check; whatever value is passed is stored as it is.
    instance.navigationRouter = navigationRouter;
  }
}
