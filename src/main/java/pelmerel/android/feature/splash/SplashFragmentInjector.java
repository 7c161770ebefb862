/*
 * Sets the splash fragment's statusMap field from a StatusResultMapper. injectMembers is empty, so
 * only a direct injectStatusMap call fills it.
 */
package pelmerel.android.feature.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.androidcommon.status.StatusResultMapper;

@DaggerGenerated
public final class SplashFragmentInjector implements MembersInjector<SplashFragment> {
    // Members are injected through the static method below.
    @Override
    public void injectMembers(SplashFragment splashFragment) {
    }

    @InjectedFieldSignature("pelmerel.android.feature.splash.SplashFragment.statusMap")
    public static void injectStatusMap(SplashFragment splashFragment, StatusResultMapper statusResultMapper) {
        // Written directly from this class, so statusMap must not be private.
        splashFragment.statusMap = statusResultMapper;
    }
}
