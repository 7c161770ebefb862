package pelmerel.android.feature.registration.nationality;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator2;

/**
 * Fills the fragment's navigationRouter field from the provider.
 */
@DaggerGenerated
public final class NationalityPickerMembersInjector implements MembersInjector<NationalityPickerFragment> {
  private final Provider<Navigator2> navigationRouterProvider;

  public NationalityPickerMembersInjector(Provider<Navigator2> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  @Override
  public void injectMembers(NationalityPickerFragment instance) {
    // Calls get() on every injection. Whether that returns a new or a shared Navigator2 depends on
    // the provider.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.registration.nationality.NationalityPickerFragment.navigationRouter")
  public static void injectNavigationRouter(NationalityPickerFragment instance,
      Navigator2 navigationRouter) {
    // Plain field assignment, so navigationRouter must not be private in
    // NationalityPickerFragment.
    instance.navigationRouter = navigationRouter;
  }
}
