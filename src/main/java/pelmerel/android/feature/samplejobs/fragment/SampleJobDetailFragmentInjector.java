/*
 * Sets the detail fragment's router from a supplied Navigator. injectMembers does nothing, so the
 * field is filled only when injectRouter is called directly.
 */
package pelmerel.android.feature.samplejobs.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class SampleJobDetailFragmentInjector implements MembersInjector<SampleJobDetailFragment> {
    // Members are injected through the static methods below.
    @Override
    public void injectMembers(SampleJobDetailFragment sampleJobDetailFragment) {
    }

    @InjectedFieldSignature("pelmerel.android.feature.samplejobs.fragment.SampleJobDetailFragment.router")
    public static void injectRouter(SampleJobDetailFragment sampleJobDetailFragment, Navigator navigator) {
        // The router field is written directly from another class, so it must not be private.
        sampleJobDetailFragment.router = navigator;
    }
}
