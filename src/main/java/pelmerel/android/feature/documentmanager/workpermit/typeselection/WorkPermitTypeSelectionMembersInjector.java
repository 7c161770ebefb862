/*
 * Sets the router field of a WorkPermitTypeSelectionFragment. injectMembers pulls a Navigator from
 * the provider and passes it to the static injectRouter, which other code can also call with a
 * Navigator it already has.
 */
package pelmerel.android.feature.documentmanager.workpermit.typeselection;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

/**
 * A {@link dagger.MembersInjector} implementation for {@link pelmerel.android.feature.documentmanager.workpermit.typeselection.WorkPermitTypeSelectionFragment}.
 */
@DaggerGenerated
public final class WorkPermitTypeSelectionMembersInjector implements MembersInjector<WorkPermitTypeSelectionFragment> {
  private final Provider<Navigator> routerProvider;

  public WorkPermitTypeSelectionMembersInjector(Provider<Navigator> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(WorkPermitTypeSelectionFragment instance) {
    // Each call asks the provider anew; whether fragments share one Navigator depends on how its
    // binding is scoped.
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.documentmanager.workpermit.typeselection.WorkPermitTypeSelectionFragment.router")
  public static void injectRouter(WorkPermitTypeSelectionFragment instance, Navigator router) {
    // Direct field assignment, so router must not be private.
    instance.router = router;
  }
}
