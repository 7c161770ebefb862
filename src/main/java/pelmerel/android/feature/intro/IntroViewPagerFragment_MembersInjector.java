package pelmerel.android.feature.intro;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;

/**
 * Assigns the field directly, so navigationRouter must stay visible to this package.
 */
@DaggerGenerated
public final class IntroViewPagerFragment_MembersInjector implements MembersInjector<IntroViewPagerFragment> {
  private final Provider<Navigator2> navigator2Provider;

  public IntroViewPagerFragment_MembersInjector(Provider<Navigator2> navigator2Provider) {
    this.navigator2Provider = navigator2Provider;
  }

  public static MembersInjector<IntroViewPagerFragment> create(Provider<Navigator2> navigator2Provider) {
    return new IntroViewPagerFragment_MembersInjector(navigator2Provider);
  }

  @Override
  public void injectMembers(IntroViewPagerFragment instance) {
    injectNavigationRouter(instance, navigator2Provider.get());
  }

    @InjectedFieldSignature("pelmerel.android.feature.intro.IntroViewPagerFragment.navigationRouter")
    public static void injectNavigationRouter(IntroViewPagerFragment introViewPagerFragment, Navigator2 navigator2) {
        // Making the field private breaks this setter.
        introViewPagerFragment.navigationRouter = navigator2;
    }
}
