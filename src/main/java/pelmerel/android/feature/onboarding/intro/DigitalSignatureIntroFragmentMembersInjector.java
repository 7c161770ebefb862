/*
 * Fills the injected fields of an OnboardingDigitalSignatureIntroFragment from two providers. The
 * analytics tracker is set through TrackedFragment's injector, and the navigator is written
 * directly into the router field.
 */
package pelmerel.android.feature.onboarding.intro;

import dagger.MembersInjector;
import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.mvrx.TrackedFragment_MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class DigitalSignatureIntroFragmentMembersInjector implements MembersInjector<OnboardingDigitalSignatureIntroFragment> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  private final Provider<Navigator> routerProvider;

  public DigitalSignatureIntroFragmentMembersInjector(Provider<AnalyticsTracker> trackingManagerProvider, Provider<Navigator> routerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<OnboardingDigitalSignatureIntroFragment> create(Provider<AnalyticsTracker> trackingManagerProvider, Provider<Navigator> routerProvider) {
    return new DigitalSignatureIntroFragmentMembersInjector(trackingManagerProvider, routerProvider);
  }

  @Override
  public void injectMembers(OnboardingDigitalSignatureIntroFragment instance) {
    // Each call asks both providers again, so whether instances are shared depends on how the
    // providers are scoped.
    TrackedFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static so the router can be set without an injector instance; the router field has to stay
   * reachable from this package.
   */
  @InjectedFieldSignature("pelmerel.android.feature.onboarding.intro.OnboardingDigitalSignatureIntroFragment.router")
  public static void injectRouter(OnboardingDigitalSignatureIntroFragment instance,
      Navigator router) {
    instance.router = router;
  }
}
