/*
 * Sets SalaryFragment's router field from a supplied Navigator. The static injectRouter assigns
 * the field directly, so the field must be reachable from this package.
 */
package pelmerel.android.feature.profilemenu.performance.salary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class SalaryFragment_MembersInjector implements MembersInjector<SalaryFragment> {
  @Override
  public void injectMembers(SalaryFragment instance) {
    // Fields are set through the static injector below.
  }

  /**
   * The annotation string names the exact field that this method fills.
   */
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.performance.salary.SalaryFragment.router")
  public static void injectRouter(SalaryFragment instance,
      Navigator router) {
    instance.router = router;
  }
}
