package pelmerel.android.feature.profilemenu.attendancerate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
public final class AttendanceRateFragmentMembersInjector implements MembersInjector<AttendanceRateFragment> {
  /**
   * Writes the router field directly, so that field cannot be private. The signature string names
   * the exact field it fills.
   */
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.attendancerate.AttendanceRateFragment.router")
  public static void injectRouter(AttendanceRateFragment instance, Navigator2 router) {
    instance.router = router;
  }
}
