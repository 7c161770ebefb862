/*
 * Writes a Navigator into TrainingsEntryPointFragment's router field. injectMembers asks the
 * provider for a value on each call and passes it to the static injectRouter, which assigns the
 * field directly.
 */
package pelmerel.android.feature.profilemenu.training.trainingEntryPoint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class TrainingsEntryPointMembersInjector implements MembersInjector<TrainingsEntryPointFragment> {
  private final Provider<Navigator> routerProvider;

  public TrainingsEntryPointMembersInjector(Provider<Navigator> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(TrainingsEntryPointFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The annotation names the field this static setter fills; being static, it can be called
   * without an injector instance.
   */
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.training.trainingEntryPoint.TrainingsEntryPointFragment.router")
  public static  void injectRouter( final TrainingsEntryPointFragment instance,  final Navigator router) {
    instance.router = router;
  }
}
