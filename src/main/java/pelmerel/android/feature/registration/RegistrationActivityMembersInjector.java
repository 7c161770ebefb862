package pelmerel.android.feature.registration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class RegistrationActivityMembersInjector implements MembersInjector<RegistrationActivity> {
  /**
   * Plain field assignment, so registrationSaver must stay non-private and non-final.
   */
  @InjectedFieldSignature("pelmerel.android.feature.registration.RegistrationActivity.registrationSaver")
  public static  void injectRegistrationSaver( final RegistrationActivity instance,  final RegistrationSaver registrationSaver) {
    instance.registrationSaver = registrationSaver;
  }
}
