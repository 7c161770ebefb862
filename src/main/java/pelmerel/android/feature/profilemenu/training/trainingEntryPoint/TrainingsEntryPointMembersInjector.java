package pelmerel.android.feature.profilemenu.training.trainingEntryPoint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
public final class TrainingsEntryPointMembersInjector implements MembersInjector<TrainingsEntryPointFragment> {
  /**
   * Direct field assignment, so router must stay non-private and non-final in that class.
   */
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.training.trainingEntryPoint.TrainingsEntryPointFragment.router")
  public static  void injectRouter( final TrainingsEntryPointFragment instance,  final Navigator2 router) {
    instance.router = router;
  }
}
