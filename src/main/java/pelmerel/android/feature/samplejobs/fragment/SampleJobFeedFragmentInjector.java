/*
 * Fills the feed fragment's two injected fields, errorDisplayer and router, through separate
 * static setters. injectMembers is empty, so neither field is set unless its setter is called
 * directly. Each setter only assigns its argument and runs no checks, so a null argument is stored
 * as given.
 */
package pelmerel.android.feature.samplejobs.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;
import pelmerel.android.data.remote.errors.ErrorDisplayer;

@DaggerGenerated
public final class SampleJobFeedFragmentInjector implements MembersInjector<SampleJobFeedFragment> {
    // Members are injected through the static methods below.
    @Override
    public void injectMembers(SampleJobFeedFragment sampleJobFeedFragment) {
    }

    @InjectedFieldSignature("pelmerel.android.feature.samplejobs.fragment.SampleJobFeedFragment.errorDisplayer")
    public static void injectErrorDisplayer(SampleJobFeedFragment sampleJobFeedFragment, ErrorDisplayer errorDisplayer) {
        // The field is assigned directly from this class, so errorDisplayer is not private.
        sampleJobFeedFragment.errorDisplayer = errorDisplayer;
    }

    @InjectedFieldSignature("pelmerel.android.feature.samplejobs.fragment.SampleJobFeedFragment.router")
    public static void injectRouter(SampleJobFeedFragment sampleJobFeedFragment, Navigator navigator) {
        // Assigns router independently of errorDisplayer, so either setter may be called first.
        sampleJobFeedFragment.router = navigator;
    }
}
