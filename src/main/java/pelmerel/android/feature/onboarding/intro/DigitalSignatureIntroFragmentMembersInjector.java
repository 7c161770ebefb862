package pelmerel.android.feature.onboarding.intro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
public final class DigitalSignatureIntroFragmentMembersInjector implements MembersInjector<OnboardingDigitalSignatureIntroFragment> {
  @InjectedFieldSignature("pelmerel.android.feature.onboarding.intro.OnboardingDigitalSignatureIntroFragment.router")
  public static void injectRouter(OnboardingDigitalSignatureIntroFragment instance,
      Navigator2 router) {
    // Assigns the field directly, so router must stay non-private and keep the name in the
    // signature above.
    instance.router = router;
  }
}
