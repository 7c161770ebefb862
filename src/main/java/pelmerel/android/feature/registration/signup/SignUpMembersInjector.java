/*
 * Fills SignUpFragment's navigator and statusMap from their providers, one get on each per
 * injection. The public static setters assign one field each and can be called without this
 * class's providers.
 */
package pelmerel.android.feature.registration.signup;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.androidcommon.status.StatusResultMapper;
import pelmerel.android.arch.navigation.Navigator;

/**
 * Assigns navigator and statusMap directly, so both fields need package visibility.
 */
@DaggerGenerated
public final class SignUpMembersInjector implements MembersInjector<SignUpFragment> {
  /**
   * Provides the Navigator written into the navigator field.
   */
  private final Provider<Navigator> routerProvider;

  /**
   * Provides the StatusResultMapper written into statusMap.
   */
  private final Provider<StatusResultMapper> statusMapProvider;

  public SignUpMembersInjector(Provider<Navigator> routerProvider,
      Provider<StatusResultMapper> statusMapProvider) {
    this.routerProvider = routerProvider;
    this.statusMapProvider = statusMapProvider;
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Order matters only on failure: a throwing statusMap provider leaves navigator already
    // assigned.
    injectRouter(instance, routerProvider.get());
    injectStatusMap(instance, statusMapProvider.get());
  }

  /**
   * Names SignUpFragment.navigator. Keep it in step with that field's name.
   */
  @InjectedFieldSignature("pelmerel.android.feature.registration.signup.SignUpFragment.navigator")
  public static void injectRouter(SignUpFragment instance, Navigator router) {
    // The parameter is called router but is stored in navigator.
    instance.navigator = router;
  }

  @InjectedFieldSignature("pelmerel.android.feature.registration.signup.SignUpFragment.statusMap")
  public static void injectStatusMap(SignUpFragment instance, StatusResultMapper statusMap) {
    instance.statusMap = statusMap;
  }
}
