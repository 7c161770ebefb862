/*
 * Sets the navigationRouter field of a NationalityPickerFragment to a Navigator taken from the
 * provider held since construction. injectMembers obtains that value and passes it to the static
 * injectNavigationRouter, which writes the field and can be used on its own when a Navigator is
 * already at hand.
 */
package pelmerel.android.feature.registration.nationality;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class NationalityPickerMembersInjector implements MembersInjector<NationalityPickerFragment> {
  private final Provider<Navigator> navigationRouterProvider;

  public NationalityPickerMembersInjector(Provider<Navigator> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  @Override
  public void injectMembers(NationalityPickerFragment instance) {
    // Calls get() on every injection. Whether that returns a new or a shared Navigator depends on
    // the provider.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.registration.nationality.NationalityPickerFragment.navigationRouter")
  public static void injectNavigationRouter(NationalityPickerFragment instance,
      Navigator navigationRouter) {
    // The field is written directly, so it has to stay reachable from this package; each call
    // replaces any Navigator set earlier.
    instance.navigationRouter = navigationRouter;
  }
}
