package pelmerel.android.feature.onboarding.overview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;
import pelmerel.android.data.configuration.EnvironmentConfig;

/**
 * Static setters that assign injected fields directly. appConfig and router must stay accessible
 * from this package.
 */
@DaggerGenerated
public final class OnboardingOverviewFragment_MembersInjector implements MembersInjector<OnboardingOverviewFragment> {
  /**
   * The signature string must name the target field exactly.
   */
  @InjectedFieldSignature("pelmerel.android.feature.onboarding.overview.OnboardingOverviewFragment.appConfig")
  public static void injectAppConfig(OnboardingOverviewFragment instance,
      EnvironmentConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("pelmerel.android.feature.onboarding.overview.OnboardingOverviewFragment.router")
  public static void injectRouter(OnboardingOverviewFragment instance, Navigator2 router) {
    instance.router = router;
  }
}
