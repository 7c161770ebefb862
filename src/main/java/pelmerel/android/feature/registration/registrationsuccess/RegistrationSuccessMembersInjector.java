/*
 * Fills RegistrationSuccessFragment's navigator and statusMap from two providers, taking one value
 * from each on every injectMembers call. Each field has its own public static setter marked with
 * its field signature, so either can be assigned on its own.
 */
package pelmerel.android.feature.registration.registrationsuccess;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.androidcommon.status.StatusResultMapper;
import pelmerel.android.arch.navigation.Navigator;

/**
 * Assigns navigator and statusMap directly, so neither field may be private.
 */
@DaggerGenerated
public final class RegistrationSuccessMembersInjector implements MembersInjector<RegistrationSuccessFragment> {
  /**
   * Supplies the Navigator that injectRouter stores in the navigator field.
   */
  private final Provider<Navigator> routerProvider;

  /**
   * Supplies the StatusResultMapper stored in statusMap.
   */
  private final Provider<StatusResultMapper> statusMapProvider;

  public RegistrationSuccessMembersInjector(Provider<Navigator> routerProvider,
      Provider<StatusResultMapper> statusMapProvider) {
    this.routerProvider = routerProvider;
    this.statusMapProvider = statusMapProvider;
  }

  @Override
  public void injectMembers(RegistrationSuccessFragment instance) {
    // navigator is assigned before statusMap; if the second provider throws, navigator stays set
    // and statusMap does not.
    injectRouter(instance, routerProvider.get());
    injectStatusMap(instance, statusMapProvider.get());
  }

  /**
   * The signature names RegistrationSuccessFragment.navigator and must follow a rename of that field.
   */
  @InjectedFieldSignature("pelmerel.android.feature.registration.registrationsuccess.RegistrationSuccessFragment.navigator")
  public static void injectRouter(RegistrationSuccessFragment instance, Navigator router) {
    // The parameter is named router, yet the value lands in the navigator field.
    instance.navigator = router;
  }

  @InjectedFieldSignature("pelmerel.android.feature.registration.registrationsuccess.RegistrationSuccessFragment.statusMap")
  public static void injectStatusMap(RegistrationSuccessFragment instance,
      StatusResultMapper statusMap) {
    instance.statusMap = statusMap;
  }
}
