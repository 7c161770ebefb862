/*
 * Fills WorkingDaysFragment's router and profileRepository fields by direct assignment, with one
 * static method per field, so both fields must be visible within this package.
 */
package pelmerel.android.feature.profilemenu.performance.workingdays;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;
import pelmerel.android.data.domain.repository.ProfileRepository;

@DaggerGenerated
public final class WorkingDaysFragment_MembersInjector implements MembersInjector<WorkingDaysFragment> {
  @Override
  public void injectMembers(WorkingDaysFragment instance) {
    // Fields are set through the static injector below.
  }

  /**
   * router receives a Navigator, and the annotation string records the exact field that this
   * method writes.
   */
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.performance.workingdays.WorkingDaysFragment.router")
  public static void injectRouter(WorkingDaysFragment instance,
      Navigator router) {
    instance.router = router;
  }

  /**
   * Same pattern for the ProfileRepository, so renaming that field means updating this string as
   * well.
   */
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.performance.workingdays.WorkingDaysFragment.profileRepository")
  public static void injectProfileRepository(WorkingDaysFragment instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}
