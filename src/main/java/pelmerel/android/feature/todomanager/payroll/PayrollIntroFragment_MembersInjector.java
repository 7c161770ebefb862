/*
 * Fills a PayrollIntroFragment's router field: injectMembers asks the provider for a Navigator on
 * each call and hands it to injectRouter, which assigns it.
 */
package pelmerel.android.feature.todomanager.payroll;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class PayrollIntroFragment_MembersInjector implements MembersInjector<PayrollIntroFragment> {
  private final Provider<Navigator> routerProvider;

  public PayrollIntroFragment_MembersInjector(Provider<Navigator> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(PayrollIntroFragment instance) {
    injectRouter(instance, this.routerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it writes the field directly, so
   * router must be visible from this package.
   */
  @InjectedFieldSignature("pelmerel.android.feature.todomanager.payroll.PayrollIntroFragment.router")
  public static void injectRouter(PayrollIntroFragment instance, Navigator router) {
    instance.router = router;
  }
}
