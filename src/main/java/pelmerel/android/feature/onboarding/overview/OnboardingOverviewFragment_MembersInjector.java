/*
 * Fills an OnboardingOverviewFragment's injected fields from three providers. injectMembers first
 * sets the tracker through TrackedMavericksEpoxyFragment's own injector, so the superclass field
 * is filled before the router and the app config. Each provider's get() runs once per call. The
 * static injectRouter and injectAppConfig write the package-visible fields directly, so they can
 * be called without an injector instance.
 */
package pelmerel.android.feature.onboarding.overview;

import dagger.MembersInjector;
import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.mvrx.TrackedMavericksEpoxyFragment_MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;
import pelmerel.android.data.configuration.EnvironmentConfig;

@DaggerGenerated
public final class OnboardingOverviewFragment_MembersInjector implements MembersInjector<OnboardingOverviewFragment> {
  /**
   * Feeds the superclass's trackingManager field, not a field declared on
   * OnboardingOverviewFragment.
   */
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  private final Provider<Navigator> routerProvider;

  private final Provider<EnvironmentConfig> appConfigProvider;

  public OnboardingOverviewFragment_MembersInjector(Provider<AnalyticsTracker> trackingManagerProvider, Provider<Navigator> routerProvider, Provider<EnvironmentConfig> appConfigProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.routerProvider = routerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Returns a new injector on each call; the providers are only stored, and are not invoked until
   * injectMembers.
   */
  public static MembersInjector<OnboardingOverviewFragment> create(Provider<AnalyticsTracker> trackingManagerProvider, Provider<Navigator> routerProvider, Provider<EnvironmentConfig> appConfigProvider) {
    return new OnboardingOverviewFragment_MembersInjector(trackingManagerProvider, routerProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(OnboardingOverviewFragment instance) {
    TrackedMavericksEpoxyFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.onboarding.overview.OnboardingOverviewFragment.appConfig")
  public static void injectAppConfig(OnboardingOverviewFragment instance,
      EnvironmentConfig appConfig) {
    // A plain field assignment: a null argument is stored as null.
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("pelmerel.android.feature.onboarding.overview.OnboardingOverviewFragment.router")
  public static void injectRouter(OnboardingOverviewFragment instance, Navigator router) {
    instance.router = router;
  }
}
