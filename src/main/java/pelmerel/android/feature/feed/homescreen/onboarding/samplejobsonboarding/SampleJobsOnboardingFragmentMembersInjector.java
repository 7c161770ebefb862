/*
 * Sets the router field of a SampleJobsOnboardingHomeScreenFragment: injectMembers pulls a
 * Navigator from the stored provider and hands it to the static injectRouter, which assigns the
 * field directly.
 */
package pelmerel.android.feature.feed.homescreen.onboarding.samplejobsonboarding;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class SampleJobsOnboardingFragmentMembersInjector implements MembersInjector<SampleJobsOnboardingHomeScreenFragment> {
  private final Provider<Navigator> routerProvider;

  public SampleJobsOnboardingFragmentMembersInjector(Provider<Navigator> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(SampleJobsOnboardingHomeScreenFragment instance) {
    // The provider is queried on every call, so whether fragments share one Navigator depends on
    // how that binding is scoped.
    injectRouter(instance, this.routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarding.samplejobsonboarding.SampleJobsOnboardingHomeScreenFragment.router")
  public static void injectRouter(SampleJobsOnboardingHomeScreenFragment instance, Navigator router) {
    // Direct assignment needs router to be visible from this package, and it overwrites any
    // earlier value.
    instance.router = router;
  }
}
