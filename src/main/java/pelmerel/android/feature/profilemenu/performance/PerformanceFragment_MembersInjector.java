package pelmerel.android.feature.profilemenu.performance;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class PerformanceFragment_MembersInjector implements MembersInjector<PerformanceFragment> {
  @Override
  public void injectMembers(PerformanceFragment instance) {
    // Fields are set through the static injector below.
  }

  /**
   * Writes the navigator field directly, so that field cannot be private; the string must match its
   * fully qualified name.
   */
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.performance.PerformanceFragment.navigator")
  public static void injectNavigator(
      PerformanceFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
