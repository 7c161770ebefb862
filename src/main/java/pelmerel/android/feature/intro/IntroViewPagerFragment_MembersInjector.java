package pelmerel.android.feature.intro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;

/**
 * Assigns the field directly, so navigationRouter must stay visible to this package.
 */
@DaggerGenerated
public final class IntroViewPagerFragment_MembersInjector implements MembersInjector<IntroViewPagerFragment> {
    @InjectedFieldSignature("pelmerel.android.feature.intro.IntroViewPagerFragment.navigationRouter")
    public static void injectNavigationRouter(IntroViewPagerFragment introViewPagerFragment, Navigator2 navigator2) {
        // Making the field private breaks this setter.
        introViewPagerFragment.navigationRouter = navigator2;
    }
}
