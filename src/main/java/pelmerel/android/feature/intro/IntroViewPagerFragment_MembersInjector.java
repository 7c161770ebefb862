/*
 * Writes a Navigator from its provider into the navigationRouter field of an
 * IntroViewPagerFragment. injectMembers takes one value per call, and the static setter can assign
 * the field directly without a provider.
 */
package pelmerel.android.feature.intro;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class IntroViewPagerFragment_MembersInjector implements MembersInjector<IntroViewPagerFragment> {
  private final Provider<Navigator> navigatorProvider;

  public IntroViewPagerFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<IntroViewPagerFragment> create(Provider<Navigator> navigatorProvider) {
    return new IntroViewPagerFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(IntroViewPagerFragment instance) {
    // get() runs on each injection, so whether fragments share a navigator depends on the
    // binding's scope.
    injectNavigationRouter(instance, navigatorProvider.get());
  }

    /**
     * Assigns the field directly, so navigationRouter must be accessible from this package.
     */
    @InjectedFieldSignature("pelmerel.android.feature.intro.IntroViewPagerFragment.navigationRouter")
    public static void injectNavigationRouter(IntroViewPagerFragment introViewPagerFragment, Navigator navigator) {
        introViewPagerFragment.navigationRouter = navigator;
    }
}
